package app.core;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The files that make up one downloaded resource, in order: the resource file itself, then the
 * numbered chunk files of its directory by their number (ChunkStore names each chunk from its
 * sequence number).
 */
public final class ResourceIndex {

    /** A chunk's name: one run of digits, its number. */
    public static final Pattern pattern = Pattern.compile("\\D*(\\d+)\\D*");

    public static ArrayList<File> collectIndexedFiles(File primaryFile, File segmentDir) throws IOException {
        ArrayList<File> files = new ArrayList<>();
        if (primaryFile.isFile()) {
            files.add(primaryFile);
        }
        File[] chunks = segmentDir.listFiles(PatternFileFilter.INSTANCE);
        if (chunks == null) {
            throw new IOException(String.valueOf(segmentDir));
        }
        Arrays.sort(chunks, Comparator.comparingLong(ResourceIndex::number));
        files.addAll(Arrays.asList(chunks));
        return files;
    }

    private static long number(File file) {
        Matcher matcher = pattern.matcher(file.getName());
        matcher.matches();
        return Long.parseLong(matcher.group(1));
    }
}
