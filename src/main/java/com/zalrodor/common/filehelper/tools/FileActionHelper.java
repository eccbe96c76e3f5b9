/*
 * Process-wide singleton that parks FileActionInfo objects, singly or in lists, under random
 * integer keys so they can be handed on by key. insert and insertMultiple store an entry and
 * return its key. extract and extractMultiple remove and return it, so a second extract with the
 * same key gives null.
 */
package com.zalrodor.common.filehelper.tools;

import com.zalrodor.common.filehelper.models.FileActionInfo;

import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;
import java.util.Random;

public class FileActionHelper {
    private static FileActionHelper instance = new FileActionHelper();
    private Dictionary<Integer, FileActionInfo> pendingUris = new Hashtable<>();
    private Dictionary<Integer, List<FileActionInfo>> pendingListOfUris = new Hashtable<>();

    private FileActionHelper() {
    }

    public static FileActionHelper getInstance() {
        return instance;
    }

    public Integer insert(FileActionInfo uri) {
        Random rand = new Random();
        // The key lies in 0..65534. Hashtable.put throws NullPointerException if the value passed
        // in is null.
        int rand1 = rand.nextInt(65535);
        pendingUris.put(rand1, uri);
        return rand1;
    }

    public FileActionInfo extract(Integer key) {
        return pendingUris.remove(key);
    }

    public Integer insertMultiple(List<FileActionInfo> uris) {
        Random rand = new Random();
        int rand1 = rand.nextInt(65535);
        pendingListOfUris.put(rand1, uris);
        return rand1;
    }

    public List<FileActionInfo> extractMultiple(Integer key) {
        return pendingListOfUris.remove(key);
    }


}
