/*
 * Immutable Metric that holds a name and a set of data points, and the constructor throws
 * NullPointerException when either one is null. equals accepts any Metric and compares the name
 * and the data points through that Metric's accessors, so set equality ignores order. hashCode
 * mixes the same two fields, so equal metrics hash alike.
 */
package com.soundcloud.reporting;

import java.util.Set;

final class AutoValue_Metric extends Metric {

  private final String name;
  private final Set<DataPoint<?>> dataPoints;

  AutoValue_Metric(
      String name,
      Set<DataPoint<?>> dataPoints) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (dataPoints == null) {
      throw new NullPointerException("Null dataPoints");
    }
    this.dataPoints = dataPoints;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public Set<DataPoint<?>> dataPoints() {
    return dataPoints;
  }

  @Override
  public String toString() {
    return "Metric{"
        + "name=" + name + ", "
        + "dataPoints=" + dataPoints
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Metric) {
      Metric that = (Metric) o;
      return (this.name.equals(that.name()))
           && (this.dataPoints.equals(that.dataPoints()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, the hash is multiplied by 1000003 before each field's hash is XORed in, and
    // int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.dataPoints.hashCode();
    return h;
  }

}
