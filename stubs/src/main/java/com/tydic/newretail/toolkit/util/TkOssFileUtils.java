// Stand-in for the outside toolkit's OSS download (no registry serves it): files lie under the
// local folder of the config.
package com.tydic.newretail.toolkit.util;

import java.io.File;
import java.io.FileNotFoundException;

public final class TkOssFileUtils {

    private TkOssFileUtils() {
    }

    public static File downloadFileFromPath(String path, TkOssConfig config, boolean overwrite) throws FileNotFoundException {
        File file = new File(config.getRoot(), path);
        if (!file.isFile()) {
            throw new FileNotFoundException(path);
        }
        return file;
    }
}
