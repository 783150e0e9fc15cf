/*
 * A JUnit rule whose TemporaryFolder base gives each test a fresh folder, used as the game dir.
 * runOn starts net.minecraft.client.main.Main from target/classes in a child JVM, with SixthSense
 * as the mod. It writes all lines to the child's standard input at once and then closes it, which
 * ends the launcher's read loop. Output and errors land in one file, which is returned. config()
 * then reads back what the mod saved under the same folder, so later runs in one test share those
 * settings.
 */
package net.brirenia.sixthsense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.rules.TemporaryFolder;

/** Runs the README's start, the launcher in stubs/ with the mod, in its own JVM with a new game dir per test. */
public class Game extends TemporaryFolder {

	String run(String... lines) throws Exception {
		return runOn("localhost", lines);
	}

	/** Feeds the lines to the game connected to that server and returns what it printed. */
	String runOn(String server, String... lines) throws Exception {
		File out = new File(getRoot(), "out.txt");
		// Starts the java binary of the JVM running the tests, so the child uses the same Java.
		Process game = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", new File("target/classes").getAbsolutePath(), "net.minecraft.client.main.Main",
				"--mod", SixthSense.class.getName(), "--gameDir", getRoot().getPath(), "--server", server)
				.redirectErrorStream(true).redirectOutput(out).start();
		try(OutputStream in = game.getOutputStream()) {
			in.write((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
		}
		// After 15 seconds the child is killed before failing, so a stuck game never outlives or
		// blocks the test run.
		if(!game.waitFor(15, TimeUnit.SECONDS)) {
			game.destroyForcibly();
			fail("the game hung");
		}
		String printed = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
		// Any nonzero exit, such as an uncaught exception in the launcher, fails with the full
		// output attached.
		assertEquals("the game crashed:\n" + printed, 0, game.exitValue());
		return printed;
	}

	/** The settings saved for the one server that the game dir has been connected to, null if none. */
	Properties config() throws Exception {
		try(Stream<Path> files = Files.walk(getRoot().toPath())) {
			// If more than one server has saved settings in this folder, the walk order decides
			// which file is returned.
			Path file = files.filter(p -> p.endsWith("config.properties")).findFirst().orElse(null);
			if(file == null)
				return null;
			Properties properties = new Properties();
			try(InputStream in = new FileInputStream(file.toFile())) {
				properties.load(in);
			}
			return properties;
		}
	}
}
