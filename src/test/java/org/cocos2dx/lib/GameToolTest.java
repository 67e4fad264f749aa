/*
 * Checks GameTool's paths against Robolectric's external storage directory: getSDCard adds a
 * trailing slash, getSdCardDirJni appends the given name and another slash, and the file separator
 * is "/".
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameToolTest {

    @Test
    public void gamePathsLieUnderTheExternalStorage() {
        String sdCard = Environment.getExternalStorageDirectory().getPath() + "/";

        assertEquals(sdCard, GameTool.getSDCard());
        assertEquals(sdCard + "com.lzy.cs/", GameTool.getSdCardDirJni("com.lzy.cs"));
        assertEquals("/", GameTool.getFileSeparator());
    }
}
