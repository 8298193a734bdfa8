/*
 * Maps a urn to a cache directory under a fixed root and creates that directory on first use.
 */
package com.soundcloud.http;

import com.soundcloud.java.checks.Preconditions;

import java.io.File;
import java.io.IOException;

public final class CacheDirectoryBuilder {

  private final File rootDirectory;

  public CacheDirectoryBuilder(File rootDirectory) {
    this.rootDirectory = Preconditions.checkNotNull(rootDirectory);
  }

  public File createForUrn(String urn) throws IOException {
    final File subDirectory = new File(rootDirectory, subDirectory(urn));
    // An existing directory is reused; otherwise mkdirs creates any missing parents, and a failure
    // raises IOException.
    if (!subDirectory.exists() && !subDirectory.mkdirs()) {
      throw new IOException("can't create cache dir: " + subDirectory);
    }
    return subDirectory;
  }

  private static String subDirectory(String urn) {
    // Each non-alphanumeric character becomes "_", so "a:b" maps to "http/a_b/", and "a-b" lands
    // in the same directory.
    return String.format("http/%s/", urn.replaceAll("[^a-zA-Z0-9]", "_"));
  }

}
