/*
 * Supplies @mention suggestions for the reply input from the users of the loaded thread. setUsers
 * replaces the candidate list. MentionFilter matches the typed token against it in the background
 * and publishes the result to suggestions, which the list methods then read. A chosen user is
 * written back as "@permalink".
 */
package com.soundcloud.creators.comments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.soundcloud.creators.R;
import com.soundcloud.creators.user.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Suggests the users taking part in a thread while an @mention is typed. MentionTokenizer hands
 * the filter the token with its leading '@'; a token without one matches nobody. A user matches
 * when the rest starts their permalink or name, ignoring case, and is completed as "@permalink".
 */
class CommentingUsersAdapter extends BaseAdapter implements Filterable {

    private final LayoutInflater inflater;
    private final Filter filter = new MentionFilter();
    /**
     * Replaced whole, never changed in place, as the filter reads it off the main thread.
     */
    private volatile List<User> users = Collections.emptyList();
    /**
     * Written only in publishResults, which Filter runs on the main thread, as are getCount and
     * getItem.
     */
    private List<User> suggestions = Collections.emptyList();

    static CommentingUsersAdapter create(Context context) {
        return new CommentingUsersAdapter(LayoutInflater.from(context));
    }

    private CommentingUsersAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    void setUsers(Collection<User> users) {
        // Takes a snapshot in the collection's order, so later changes to the caller's set never
        // reach the filter. An empty collection gives no suggestions.
        this.users = Collections.unmodifiableList(new ArrayList<>(users));
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public User getItem(int position) {
        return suggestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable across filter results.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given and otherwise inflates a new one.
        final View view = convertView != null ? convertView : inflater.inflate(R.layout.commenting_user_item_view, parent, false);
        final User user = getItem(position);
        ((TextView) view.findViewById(R.id.commenting_user_name)).setText(user.name());
        ((TextView) view.findViewById(R.id.commenting_user_permalink)).setText(mention(user));
        return view;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    private static String mention(User user) {
        return "@" + user.permalink();
    }

    private class MentionFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence token) {
            final List<User> matches = new ArrayList<>();
            // Example: "@an" gives prefix "an", which matches permalink "anna-b" or name "Andre".
            // A lone "@" gives an empty prefix, which every user starts with. A null or empty
            // token, or one without '@', yields an empty result.
            if (token != null && token.length() > 0 && token.charAt(0) == '@') {
                // Lowercasing with a fixed locale keeps matching the same whatever the device's
                // language.
                final String prefix = token.subSequence(1, token.length()).toString().toLowerCase(Locale.US);
                // Reads the volatile list once, so a concurrent setUsers does not affect the pass
                // already running.
                for (User user : users) {
                    if (user.permalink().toLowerCase(Locale.US).startsWith(prefix)
                            || user.name().toLowerCase(Locale.US).startsWith(prefix)) {
                        matches.add(user);
                    }
                }
            }
            final FilterResults results = new FilterResults();
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence token, FilterResults results) {
            // performFiltering always stores a list here, so the cast is not handed null.
            suggestions = (List<User>) results.values;
            // An empty result invalidates the data set instead of reporting a change.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

        @Override
        public CharSequence convertResultToString(Object user) {
            // The completion replaces the typed token, in the same form the rows show.
            return mention((User) user);
        }
    }
}
