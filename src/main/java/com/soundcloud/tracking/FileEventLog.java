/*
 * File-backed EventLog that mirrors its file in an in-memory list. The constructor loads the
 * existing lines, and the synchronized methods then read from memory. Each change writes to disk
 * before touching the list, so a failed write leaves the list as it was.
 */
package com.soundcloud.tracking;

import com.soundcloud.java.strings.Charsets;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps one entry per line in a file (entries hold no line breaks: JSON escapes them), with a copy
 * in memory. Appends add a line; removals rewrite the file.
 */
public class FileEventLog implements EventLog {

    private final File file;
    private final LinkedList<String> entries = new LinkedList<>();

    public FileEventLog(File file) throws IOException {
        this.file = file;
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("Cannot create " + file);
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), Charsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Blank lines, such as a trailing empty one, are skipped and never become entries.
                if (!line.isEmpty()) {
                    entries.add(line);
                }
            }
        }
    }

    @Override
    public synchronized void append(String entry) throws EventLogException {
        write(true, entry);
        entries.add(entry);
    }

    @Override
    public synchronized int size() {
        return entries.size();
    }

    @Override
    public synchronized List<String> peek(int n) {
        // Returns a copy, so callers can hold it while the log changes; a negative n makes subList
        // throw IndexOutOfBoundsException.
        return new ArrayList<>(entries.subList(0, Math.min(n, entries.size())));
    }

    @Override
    public synchronized void remove(int n) throws EventLogException {
        // The surviving tail is copied to an array and the file is rewritten before the head is
        // cleared, because clearing first would invalidate this view. Example: with 5 entries,
        // remove(2) rewrites entries 3 to 5 and then drops the first 2; remove(9) writes an empty
        // file.
        final List<String> remaining = entries.subList(Math.min(n, entries.size()), entries.size());
        write(false, remaining.toArray(new String[remaining.size()]));
        entries.subList(0, Math.min(n, entries.size())).clear();
    }

    private void write(boolean append, String... lines) throws EventLogException {
        // append true adds to the end of the file; false truncates it first.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, append), Charsets.UTF_8)) {
            for (String line : lines) {
                writer.write(line);
                writer.write('\n');
            }
        } catch (IOException e) {
            throw new EventLogException(e);
        }
    }
}
