/*
 * Appends single lines to logs.txt in the plug-in's data folder, creating the file if absent, and
 * holds a day/month/year date string computed once when the class loads.
 */
package me.soldaVel.AdvancedPM;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

public class Logger {

    public static String finalDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

    // Appends one line to logs.txt in the data folder.
    public static void logToFile(String line) {
        try {
            // Main.plugin must already be set; a failed write is only printed to standard error
            // and never reaches the caller.
            Files.write(Main.plugin.getDataFolder().toPath().resolve("logs.txt"), Collections.singletonList(line),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

}
