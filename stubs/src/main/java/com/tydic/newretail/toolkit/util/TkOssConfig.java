// Stand-in for the outside toolkit's OSS settings (no registry serves it): the local folder that
// holds the files.
package com.tydic.newretail.toolkit.util;

import java.io.File;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class TkOssConfig {
    private File root;
}
