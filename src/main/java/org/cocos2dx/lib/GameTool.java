/*
 * Builds external storage paths for native code, each ending in a separator;
 * getSdCardDirJni("pkg") returns the storage root, then pkg, then a separator.
 */
package org.cocos2dx.lib;

import android.os.Environment;

import java.io.File;

public class GameTool {

/**
 * 游戏文件路径
 */
    public static String getSdCardDirJni(String packageName) {
        return Environment.getExternalStorageDirectory() + File.separator
                + packageName + File.separator;

    }

    public static String getSDCard() {
        return Environment.getExternalStorageDirectory() + File.separator;
    }

    public static String getFileSeparator() {
        return File.separator;
    }
}
