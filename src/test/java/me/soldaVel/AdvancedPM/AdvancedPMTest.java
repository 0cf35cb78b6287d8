/*
 * Runs the plug-in through the Bukkit classes in this build: each test loads it into a fresh
 * temporary plugins folder, dispatches command lines as a player or console sender, and compares
 * what was printed. Players print their chat and sounds to standard output, which start redirects
 * into a buffer that run clears and reads around each command.
 */
package me.soldaVel.AdvancedPM;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AdvancedPMTest {

    /**
     * Constructing a Player adds it to Bukkit.online, so these two are online in every test; being
     * static, Alice's op flag stays set once a test sets it.
     */
    static Player alice = new Player("Alice"), bob = new Player("Bob");

    @Rule public TemporaryFolder plugins = new TemporaryFolder();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    File dataFolder;

    @Before
    public void start() throws Exception {
        System.setOut(new PrintStream(out, true));
        dataFolder = Bukkit.getPluginManager().load(plugins.getRoot()).getDataFolder();
    }

    String run(CommandSender sender, String line) {
        out.reset();
        Bukkit.dispatchCommand(sender, line);
        return ChatColor.stripColor(out.toString());
    }

    @Test
    public void startWritesMessagesAndOnlyOperatorsReload() throws Exception {
        File messages = new File(dataFolder, "messages.yml");
        String refused = "[Bob] You do not have permission.\n[Bob] sound ENTITY_SQUID_HURT\n";
        assertEquals(refused, run(bob, "pmr"));
        Files.write(messages.toPath(), Arrays.asList("reloaded: Edited"));
        alice.op = true;
        // As an operator, Alice's pmr rereads the edited file, so the first output line is the new
        // reloaded text.
        assertEquals("[Alice] Edited", run(alice, "pmr").split("\n")[0]);
        Files.write(messages.toPath(), Arrays.asList("reloaded: ["));
        // Loading again with broken YAML in messages.yml must leave the file as written and fall
        // back to the default refusal text.
        Bukkit.getPluginManager().load(plugins.getRoot());
        assertEquals(Arrays.asList("reloaded: ["), Files.readAllLines(messages.toPath()));
        assertEquals(refused, run(bob, "pmr"));
    }

    @Test
    public void pmRefusalsInOrder() {
        String anvil = "\n[Bob] sound BLOCK_ANVIL_LAND\n";
        assertEquals("[Bob] Usage: /pm <player> <message>" + anvil, run(bob, "pm"));
        assertEquals("[Bob] Nobody is not online." + anvil, run(bob, "pm Nobody hi"));
        assertEquals("[Bob] You cannot message yourself." + anvil, run(bob, "pm Bob hi"));
        // split drops the trailing empty word, so the arguments hold only "Alice" and the
        // empty-message refusal is expected.
        assertEquals("[Bob] Your message is empty." + anvil, run(bob, "pm Alice "));
        // A sender that is not a Player prints straight to standard output, so an empty result
        // means nobody, including it, got a message.
        assertEquals("", run(System.out::println, "pm Alice hi"));
    }

    @Test
    public void pmDeliversAndLogs() throws Exception {
        // The lowercase "bob" still reaches Bob, the rejoined message ends with a space, and only
        // the sender hears both sounds.
        assertEquals("[Alice] To Bob: hi there \n[Bob] From Alice: hi there \n[Alice] sound ENTITY_EXPERIENCE_ORB_PICKUP\n"
                + "[Alice] sound ENTITY_PLAYER_LEVELUP\n", run(alice, "pm bob hi there"));
        run(alice, "pm Bob again");
        String line = "[" + Logger.finalDate + "] Alice to Bob: ";
        assertEquals(Arrays.asList(line + "hi there ", line + "again "),
                Files.readAllLines(new File(dataFolder, "logs.txt").toPath()));
    }
}
