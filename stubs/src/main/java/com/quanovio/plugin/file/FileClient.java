// Stand-in for the outside framework's file store client (no registry serves it): files lie
// under a local folder.
package com.quanovio.plugin.file;

import java.io.File;
import java.io.FileNotFoundException;

public class FileClient {
    private final File root;

    public FileClient(File root) {
        this.root = root;
    }

    public File downloadToFile(String path) throws FileNotFoundException {
        File file = new File(root, path);
        if (!file.isFile()) {
            throw new FileNotFoundException(path);
        }
        return file;
    }
}
