/*
 * Stores the settings of a force-from-cache fallback: an age, its time unit and the list of
 * throwable types it reacts to. The unit and the list must be non-null, while maxAge is taken as
 * is, with no range check. equals and hashCode use all three fields, so two strategies built from
 * the same arguments compare equal.
 */
package com.soundcloud.http;

import java.util.List;
import java.util.concurrent.TimeUnit;

final class AutoValue_ForceFromCacheFallbackStrategy extends ForceFromCacheFallbackStrategy {

  private final int maxAge;
  private final TimeUnit timeUnit;
  private final List<Class<? extends Throwable>> errorTypes;

  AutoValue_ForceFromCacheFallbackStrategy(
      int maxAge,
      TimeUnit timeUnit,
      List<Class<? extends Throwable>> errorTypes) {
    this.maxAge = maxAge;
    if (timeUnit == null) {
      throw new NullPointerException("Null timeUnit");
    }
    this.timeUnit = timeUnit;
    if (errorTypes == null) {
      throw new NullPointerException("Null errorTypes");
    }
    // The list is kept as passed, not copied; when it comes from create it is an Arrays.asList
    // view over the varargs array.
    this.errorTypes = errorTypes;
  }

  @Override
  int maxAge() {
    return maxAge;
  }

  @Override
  TimeUnit timeUnit() {
    return timeUnit;
  }

  @Override
  List<Class<? extends Throwable>> errorTypes() {
    return errorTypes;
  }

  @Override
  public String toString() {
    return "ForceFromCacheFallbackStrategy{"
        + "maxAge=" + maxAge
        + ", timeUnit=" + timeUnit
        + ", errorTypes=" + errorTypes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ForceFromCacheFallbackStrategy) {
      ForceFromCacheFallbackStrategy that = (ForceFromCacheFallbackStrategy) o;
      return (this.maxAge == that.maxAge())
           && (this.timeUnit.equals(that.timeUnit()))
           && (this.errorTypes.equals(that.errorTypes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing; for maxAge 7 the first
    // step gives 1000003 ^ 7 = 1000004.
    int h = 1;
    h *= 1000003;
    h ^= this.maxAge;
    h *= 1000003;
    h ^= timeUnit.hashCode();
    h *= 1000003;
    h ^= errorTypes.hashCode();
    return h;
  }

}
