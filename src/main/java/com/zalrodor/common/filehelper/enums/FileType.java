package com.zalrodor.common.filehelper.enums;

public enum FileType {
    IMAGE,
    VIDEO,
    MUSIC,
    TEXT,
    OTHER;

    /**
     * Only these types have a shared MediaStore collection to import into.
     */
    public static boolean isImportable(FileType fileType) {
        return fileType == IMAGE || fileType == VIDEO || fileType == MUSIC;
    }
}
