/*
 * Immutable value implementation of DataPoint that rejects a null key or value, with equality and
 * hashing defined over both fields.
 */
package com.soundcloud.reporting;

final class AutoValue_DataPoint<T> extends DataPoint<T> {

  private final String key;
  private final T value;

  AutoValue_DataPoint(
      String key,
      T value) {
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public String key() {
    return key;
  }

  @Override
  public T value() {
    return value;
  }

  @Override
  public String toString() {
    return "DataPoint{"
        + "key=" + key + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any DataPoint matches, not only this class, which is why the other side is read through its
    // accessors.
    if (o instanceof DataPoint) {
      DataPoint<?> that = (DataPoint<?>) o;
      return (this.key.equals(that.key()))
           && (this.value.equals(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field's hash into h with the multiplier 1000003, so equal key and value always
    // give equal hashes; int overflow just wraps around.
    int h = 1;
    h *= 1000003;
    h ^= this.key.hashCode();
    h *= 1000003;
    h ^= this.value.hashCode();
    return h;
  }

}
