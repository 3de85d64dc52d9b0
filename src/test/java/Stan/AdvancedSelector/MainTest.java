/*
 * Runs the plug-in end to end through the stub Server and checks what it prints. Each test calls
 * start for a fresh server in a new temporary folder under target, optionally rewriting the
 * shipped config.yml first. It then feeds scripted console lines and compares the captured UTF-8
 * output. start must run before edit or feed, because it sets config and server. edit builds on
 * the saved config when one exists, so edits made after start layer on it.
 */
package Stan.AdvancedSelector;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	/**
	 * Relative path resolved against the working directory, so the tests must run from the project
	 * root.
	 */
	static final File DEFAULTS = new File("src/main/resources/config.yml");
	/**
	 * Selector line as the stub inventory prints it after the slot number: type 345, data 0, then
	 * display name and lore.
	 */
	static final String SELECTOR = ": 345:0 §6Server Selector [§7Right click]";
	/**
	 * One buffer for the whole test, also written to by servers from earlier start calls in the
	 * same test.
	 */
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server; File config;

	// A fresh server; config.yml is the default with each pair of texts replaced.
	void start(String... edits) throws Exception {
		// A new directory per call, so each start loads its config from scratch and nothing saved
		// earlier carries over.
		File root = Files.createTempDirectory(new File("target").toPath(), "server").toFile();
		config = new File(root, "plugins/AdvancedSelector/config.yml");
		// Edits are written before the server exists, so the plug-in finds the edited file already
		// present when enabled.
		if (edits.length > 0) edit(edits);
		server = new Server(root, new PrintStream(out, true, "UTF-8"));
		// Every test begins with Steve (survival, not op) and Op (op) joined, and Steve on block
		// 2:0; this output is dropped by the next feed.
		feed("join Steve", "join Op op", "walk Steve 2:0");
	}

	/**
	 * Pairs are applied in order with String.replace, so every occurrence changes and later pairs
	 * see earlier results; an odd count throws ArrayIndexOutOfBoundsException.
	 */
	void edit(String... edits) throws Exception {
		String text = read(config.exists() ? config : DEFAULTS);
		for (int i = 0; i < edits.length; i += 2) text = text.replace(edits[i], edits[i + 1]);
		// Makes plugins/AdvancedSelector before the first write, since no server has created it
		// yet.
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), text.getBytes("UTF-8"));
	}

	String read(File f) throws IOException { return new String(Files.readAllBytes(f.toPath()), "UTF-8"); }

	String feed(String... lines) throws Exception {
		// Clears output left by start or earlier feeds, so the returned text holds only this
		// script's lines.
		out.reset();
		server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		return out.toString("UTF-8");
	}

	@Test
	public void startSavesTheDefaultConfig() throws Exception {
		start();
		assertEquals(read(DEFAULTS), read(config));
	}

	@Test
	public void selectorIsHandedOutOnItsBlockOnly() throws Exception {
		start();
		// Neither 1:0 nor 2:1 gives the item, so both type and data of the block underneath must
		// match.
		assertEquals("Op's inventory\n", feed("walk Op 1:0", "walk Op 2:1", "inv Op"));
		assertEquals("Op's inventory\n  1" + SELECTOR + "\n", feed("walk Op 2:0", "inv Op"));
	}

	@Test
	public void selectorClickFollowsClickModeAndMode() throws Exception {
		start();
		// By default a left click on the selector in slot 1 does nothing, and a right click on
		// empty slot 2 does nothing either.
		assertEquals("", feed("click Steve 1 left", "click Steve 2 right"));
		assertTrue(feed("click Steve 1 right").startsWith("Steve opens §1Servers"));
		// After these swaps a left click runs the action as the console with {Player} filled in,
		// and a right click does nothing.
		start("Right", "Left", "Mode: Inventory", "Mode: Command", "Does: Servers", "Does: spawn {Player}");
		assertEquals("CONSOLE issued: spawn Steve\n", feed("click Steve 1 right", "click Steve 1 left"));
		start("Mode: Right", "Mode: Both");
		// Three parts after splitting on "opens" means the menu opened twice, once per click.
		assertEquals(3, feed("click Steve 1 left", "click Steve 1 right").split("opens").length);
		// The stub's ItemMeta.copy turns an empty name into null, and a right click then opens
		// nothing.
		start("'&6Server Selector'", "''");
		assertEquals("", feed("click Steve 1 right"));
	}

	@Test
	public void menuShowsItsTitleAndItemsInTheirSlots() throws Exception {
		start("345:0", "35:14", "264:0", "35:5");
		// Menu items show the edited ids in their slots; VIP has empty lore.
		assertEquals("Steve opens §1Servers\n  1: 2:0 §aSurvival [§7Join survival]\n  2: 35:5 §bVIP []\n", feed("click Steve 1 right"));
	}

	@Test
	public void menuItemRunsItsActionBehindItsPermission() throws Exception {
		start();
		// Op walks onto 2:0 first to get the selector in slot 1, then both players have the menu
		// open.
		feed("walk Op 2:0", "click Steve 1 right", "click Op 1 right");
		// Only the first menu click acts here; the denial in the next step shows only after the
		// menu is reopened.
		assertEquals("CONSOLE issued: server survival Steve\n", feed("menu Steve 1", "menu Steve 2"));
		assertTrue(feed("click Steve 1 right", "menu Steve 2").endsWith("\nTo Steve: §cVIP only\n"));
		assertEquals("To Op: Welcome, VIP\n", feed("menu Op 2"));
		// Clicking slot 10, where the menu lists nothing, runs no command.
		assertFalse(feed("click Steve 1 right", "menu Steve 10").contains("issued"));
		// The Survival item now opens the menu instead, so the menu opens twice.
		start("Mode: Command", "Mode: Inventory", "'server survival {Player}'", "Servers");
		assertTrue(feed("click Steve 1 right", "menu Steve 1").matches("(?s)(Steve opens §1Servers.*){2}"));
	}

	@Test
	public void selectorCannotBeDroppedOutsideCreative() throws Exception {
		start();
		// Steve in survival keeps the selector after dropping it, while Alex in creative loses it.
		assertTrue(feed("drop Steve 1", "inv Steve").contains(SELECTOR));
		assertFalse(feed("join Alex creative", "walk Alex 2:0", "drop Alex 1", "inv Alex").contains(SELECTOR));
	}

	@Test
	public void reloadTakesAnEditedConfigForOperatorsOnly() throws Exception {
		start();
		edit("Server Selector", "Compass");
		// Steve is not an operator, so the old name stays; Op's lowercase asreload still matches
		// the command and loads the edit.
		assertTrue(feed("cmd Steve ASReload", "walk Steve 2:0", "inv Steve").contains("Server Selector"));
		assertTrue(feed("cmd Op asreload", "walk Steve 2:0", "inv Steve").contains("Compass"));
	}
}
