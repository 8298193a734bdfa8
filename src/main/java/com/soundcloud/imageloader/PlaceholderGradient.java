/*
 * Picks a two-color gradient placeholder from a seed string, so the same seed always yields the
 * same color pair. The shape is an oval or a rectangle, running from top-left to bottom-right.
 * Only color resource ids are stored, and they are resolved to colors when a drawable is built.
 * Equality compares the ids, shape and orientation, so equal seeds with the same shape give equal
 * gradients.
 */
package com.soundcloud.imageloader;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;

public final class PlaceholderGradient {

    /**
     * Twelve ordered pairs drawn from four colors, with each start color paired with each of the
     * other three. No pair repeats a color, so every gradient shows a visible change.
     */
    private static final int[][] COLOR_COMBINATIONS = new int[][]{
            new int[]{R.color.placeholder_image_purple, R.color.placeholder_image_blue},
            new int[]{R.color.placeholder_image_purple, R.color.placeholder_image_orange},
            new int[]{R.color.placeholder_image_purple, R.color.placeholder_image_beige},
            new int[]{R.color.placeholder_image_blue, R.color.placeholder_image_purple},
            new int[]{R.color.placeholder_image_blue, R.color.placeholder_image_orange},
            new int[]{R.color.placeholder_image_blue, R.color.placeholder_image_beige},
            new int[]{R.color.placeholder_image_orange, R.color.placeholder_image_purple},
            new int[]{R.color.placeholder_image_orange, R.color.placeholder_image_blue},
            new int[]{R.color.placeholder_image_orange, R.color.placeholder_image_beige},
            new int[]{R.color.placeholder_image_beige, R.color.placeholder_image_purple},
            new int[]{R.color.placeholder_image_beige, R.color.placeholder_image_blue},
            new int[]{R.color.placeholder_image_beige, R.color.placeholder_image_orange},
    };

    private static final GradientDrawable.Orientation DEFAULT_ORIENTATION = GradientDrawable.Orientation.TL_BR;

    private final GradientDrawable.Orientation orientation;
    private final int shape;
    private final int startColorId;
    private final int endColorId;

    private PlaceholderGradient(int startColorId, int endColorId, GradientDrawable.Orientation orientation, int shape) {
        this.startColorId = startColorId;
        this.endColorId = endColorId;
        this.orientation = orientation;
        this.shape = shape;
    }

    public static PlaceholderGradient asOval(String seed) {
        return createGradient(seed, GradientDrawable.OVAL, DEFAULT_ORIENTATION);
    }

    public static PlaceholderGradient asRectangle(String seed) {
        return createGradient(seed, GradientDrawable.RECTANGLE, DEFAULT_ORIENTATION);
    }

    private static PlaceholderGradient createGradient(String seed, int shape, GradientDrawable.Orientation orientation) {
        int[] ids = generateGradientColorIds(seed);
        return new PlaceholderGradient(ids[0], ids[1], orientation, shape);
    }

    private static int[] generateGradientColorIds(String seed) {
        // Masking with Integer.MAX_VALUE clears the sign bit so the remainder is never negative: a
        // hash of -7 becomes 2147483641, and 2147483641 % 12 is 1, which selects the second pair.
        // A null seed throws here.
        int id = (seed.hashCode() & Integer.MAX_VALUE) % COLOR_COMBINATIONS.length;
        return COLOR_COMBINATIONS[id];
    }

    public final GradientDrawable asDrawable(Resources resources) {
        // Each call resolves the colors and builds a new drawable, so a caller can change one
        // without affecting others.
        int[] colors = new int[]{resources.getColor(startColorId), resources.getColor(endColorId)};
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        drawable.setShape(shape);
        return drawable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlaceholderGradient that = (PlaceholderGradient) o;

        if (startColorId != that.startColorId) return false;
        if (endColorId != that.endColorId) return false;
        if (shape != that.shape) return false;
        return orientation == that.orientation;

    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, so equal gradients get equal hash
        // codes.
        int result = startColorId;
        result = 31 * result + endColorId;
        result = 31 * result + orientation.hashCode();
        result = 31 * result + shape;
        return result;
    }
}
