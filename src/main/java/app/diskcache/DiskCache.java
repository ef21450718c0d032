package app.diskcache;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A size-bounded cache of the files in a directory, least recently used first, with a journal of
 * its operations that is rewritten once it holds mostly stale lines.
 */
public final class DiskCache {
    public final File directory;
    public final long maxSize;
    public final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(0, 0.75f, true);
    public long size;
    public Writer writer;
    public int pendingOperations;

    public DiskCache(File directory, long maxSize) throws IOException {
        this.directory = directory;
        this.maxSize = maxSize;
        File[] files = directory.listFiles((dir, name) -> !name.equals("journal"));
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File file : files) {
            entries.put(file.getName(), file.length());
            size += file.length();
        }
        writer = new FileWriter(new File(directory, "journal"), true);
    }

    public void trim() throws IOException {
        while (size > maxSize) {
            Map.Entry<String, Long> eldest = entries.entrySet().iterator().next();
            entries.remove(eldest.getKey());
            new File(directory, eldest.getKey()).delete();
            size -= eldest.getValue();
            writer.write("REMOVE " + eldest.getKey() + '\n');
            pendingOperations++;
        }
        writer.flush();
    }

    public boolean needsRebuild() {
        return pendingOperations >= 2000 && pendingOperations >= entries.size();
    }

    public void rebuild() throws IOException {
        writer.close();
        File journal = new File(directory, "journal");
        try (Writer rewritten = new FileWriter(journal)) {
            for (Map.Entry<String, Long> entry : entries.entrySet()) {
                rewritten.write("CLEAN " + entry.getKey() + ' ' + entry.getValue() + '\n');
            }
        }
        writer = new FileWriter(journal, true);
    }
}
