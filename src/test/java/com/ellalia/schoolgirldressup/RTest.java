/*
 * Runs aapt on the manifest and resources to write a text symbol list into target, then checks
 * that each public field of each nested class of R appears there as an int of that type and name.
 */
package com.ellalia.schoolgirldressup;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptBuildsEveryResourceThatRNames() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res", "-J", "target",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "--output-text-symbols", "target").inheritIO().start();
        // A nonzero exit means packaging failed and the symbol file can't be relied on.
        assertEquals(0, aapt.waitFor());
        String symbols = Files.readString(Path.of("target/R.txt"));
        for (Class<?> type : R.class.getClasses())
            for (Field field : type.getFields()) {
                // Stopping at "0x" means only the type and name must match, not the id value.
                String line = "int " + type.getSimpleName() + " " + field.getName() + " 0x";
                assertTrue(line, symbols.contains(line));
            }
    }
}
