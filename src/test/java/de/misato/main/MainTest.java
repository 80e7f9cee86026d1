package de.misato.main;

import static java.util.Collections.frequency;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.ConsoleServer;

/**
 * Each test plays console lines on the stand-in server, which enables Main from plugin.yml, and
 * reads what it printed. Main.mute outlives a test, so every muted player has a name of its own.
 */
class MainTest {

	private static final String PREFIX = Main.prefix;

	/**
	 * Output goes to a null stream so nothing reaches the terminal; the returned list holds the
	 * printed lines in order, with the lines of onDisable last.
	 */
	private static List<String> play(String... lines) throws Exception {
		return new ConsoleServer(new PrintStream(OutputStream.nullOutputStream())).run(List.of(lines));
	}

	@Test
	void enableAndDisablePrintTheirBanners() throws Exception {
		List<String> out = play();
		// With no lines played, index 0 is the one line onEnable prints and index 1 the one
		// onDisable prints, both through the console sender.
		assertTrue(out.get(0).startsWith("[console] §b") && out.get(0).contains("Das Plugin ist Gestartet!"));
		assertTrue(out.get(1).startsWith("[console] §e") && out.get(1).contains("Das Plugin ist Deaktiviert!"));
	}

	@Test
	void supportAndReportSendTheReportToTheMelder() throws Exception {
		List<String> out = play("join Alice Ultimatesystem.Melder", "join Bob",
				"Bob /support Alice spammt im chat", "Bob /report Alice fly");
		// Alice holds the Melder permission and is also the one reported, so the two reports, one
		// by /support and one by /report, give her two identical lines.
		assertEquals(2, frequency(out, "[Alice] §7» Gemeldeter Spieler §8: §eAlice"));
		assertTrue(out.contains("[Alice] §7» Grund§8: §espammt im chat"));
		assertTrue(out.contains("[Alice] §7» Grund§8: §efly"));
		assertEquals(2, frequency(out, "[Bob] " + PREFIX + "§fDu hast §6Alice§f Erfolgreich Gemeldet"));
	}

	@Test
	void supportRefusesBadUseAndReachesOnlyTheMelder() throws Exception {
		// Traced in order: a single argument gets the usage, Dora is not online, Bob cannot report
		// himself, and only Carl's report goes through, so each success line appears once.
		List<String> out = play("join Alice Ultimatesystem.Melder", "join Bob", "join Carl",
				"Bob /support Alice", "Bob /support Dora weg", "Bob /support Bob weg", "Carl /support Bob fly hack");
		assertTrue(out.contains("[Bob] " + PREFIX + "/report §f§l<§6Spieler§f§l> §f§l<§cGrund§f§l>"));
		assertTrue(out.contains("[Bob] " + PREFIX + "§8 Dieser Spieler ist Offline!"));
		assertTrue(out.contains("[Bob] " + PREFIX + "§a Du kannst dich nicht selber Melden."));
		assertEquals(1, out.stream().filter(line -> line.contains("Erfolgreich Gemeldet")).count());
		assertEquals(1, out.stream().filter(line -> line.contains("Gemeldeter Spieler")).count());
		assertTrue(out.contains("[Alice] §7» Von §8: §eCarl"));
		// The words after the player name are joined with spaces, so the two-word reason arrives
		// whole.
		assertTrue(out.contains("[Alice] §7» Grund§8: §efly hack"));
	}

	@Test
	void tpTeleportsToAnOnlinePlayer() throws Exception {
		List<String> out = play("join Alice admin.tp", "join Bob", "Alice /tp bob");
		assertTrue(out.contains("* Alice teleported to Bob"));
		assertTrue(out.contains("[Alice] " + PREFIX + "§aDu wurdest Erfolgreich zu Bob teleportiert!"));
	}

	@Test
	void gmSetsEachOfTheFourModes() throws Exception {
		List<String> out = play("join Alice admin.gm", "Alice /gm 0", "Alice /gm 1", "Alice /gm 2", "Alice /gm 3");
		// One record per /gm call, in call order, each naming the mode the digit chose.
		assertEquals(List.of("* Alice game mode SURVIVAL", "* Alice game mode CREATIVE",
				"* Alice game mode ADVENTURE", "* Alice game mode SPECTATOR"),
				out.stream().filter(line -> line.startsWith("*")).toList());
		assertTrue(out.contains("[Alice] " + PREFIX + "§fDein Spielmodus ist jetzt §6CREATIVE"));
	}

	@Test
	void tpAndGmRefuseAMissingPlayerOrMode() throws Exception {
		// Alice holds both permissions, so the refusals come from the absent player, the missing
		// mode number and the unknown mode 7; no "*" line means nothing was teleported or changed.
		List<String> out = play("join Alice admin.tp admin.gm", "Alice /tp Bob", "Alice /gm", "Alice /gm 7");
		assertTrue(out.contains("[Alice] " + PREFIX + "§cDieser Spieler Existiert nicht!"));
		assertEquals(2, frequency(out, "[Alice] " + PREFIX + "§3 Benutze: §c /gm <0|1|2|3>"));
		assertTrue(out.stream().noneMatch(line -> line.startsWith("*")));
	}

	@Test
	void adminCommandsRefuseWithoutTheirPermission() throws Exception {
		List<String> out = play("join Alice", "join Bob", "Bob /tp Alice", "Bob /gm 1", "Bob /mute Alice",
				"Bob /entmute Alice", "Bob /chatclear", "Bob /v");
		// Bob joins last, and a join prints its console copy after every player line, so the slice
		// from there up to the last line (the disable banner) holds exactly the six refusals in
		// command order; each command has its own refusal text.
		assertEquals(List.of("[Bob] " + PREFIX + "§cDu hast dafür keine rechte!",
				"[Bob] " + PREFIX + "§cDazu hast du keine Rechte!",
				"[Bob] " + PREFIX + "§4 Dazu hast du keine Rechte!",
				"[Bob] " + PREFIX + "§4 Dazu hast du keine Rechte!",
				"[Bob] " + PREFIX + "§4.Dazu Hast du keine rechte",
				"[Bob] " + PREFIX + "§cDazu hast du keine Rechte!"),
				out.subList(out.indexOf("[console] §6Bob§f hat den Server §aBetreten") + 1, out.size() - 1));
	}

	@Test
	void muteBlocksTheChatOfTheTarget() throws Exception {
		// Mia's chat is cancelled, so she gets the muted notice and Alice never sees the line.
		List<String> out = play("join Alice admin.mute", "join Mia", "Alice /mute Mia", "Mia hallo");
		assertTrue(out.contains("[Alice] " + PREFIX + "§4 Der Spieler §6Mia§4 wurde gemutet!"));
		assertTrue(out.contains("[Mia] " + PREFIX + "§4 Du bist gemutet!"));
		assertFalse(out.contains("[Alice] <Mia> hallo"));
	}

	@Test
	void entmuteLetsTheTargetChatAgain() throws Exception {
		List<String> out = play("join Alice admin.mute", "join Lena", "Alice /mute Lena", "Alice /entmute Lena", "Lena hallo");
		assertTrue(out.contains("[Alice] " + PREFIX + "§2 Du hast §6Lena§2 entmuetet!"));
		// Once unmuted, Lena's chat is broadcast again and reaches Alice.
		assertTrue(out.contains("[Alice] <Lena> hallo"));
	}

	@Test
	void muteTwiceUnmutesAndEntmuteOfAnUnmutedPlayerGetsItsUsage() throws Exception {
		// Trace: the second /mute on Emil unmutes him, so his chat reaches Alice; /entmute on a
		// player no longer muted answers with its usage, and /mute on Dora, who never joined,
		// reports her offline.
		List<String> out = play("join Alice admin.mute", "join Emil", "Alice /mute Emil", "Alice /mute Emil",
				"Emil hallo", "Alice /entmute Emil", "Alice /mute Dora");
		assertTrue(out.contains("[Alice] " + PREFIX + "§2 Der Spieler §6Emil§2 wurde entmuetet!"));
		assertTrue(out.contains("[Alice] <Emil> hallo"));
		assertTrue(out.contains("[Alice] " + PREFIX + "§3 Benutze: §c /entmute <Spieler>"));
		assertTrue(out.contains("[Alice] " + PREFIX + "§8 Dieser Spieler ist Offline!"));
	}

	@Test
	void chatclearSendsBlankLinesToPlayersWithoutThePermission() throws Exception {
		List<String> out = play("join Alice admin.chatclear", "join Bob", "Alice /chatclear");
		// A blank line shows as "[Bob] " with nothing after it; the test pins exactly 105 for Bob
		// and none for Alice, who holds admin.chatclear.
		assertEquals(105, frequency(out, "[Bob] "));
		assertEquals(0, frequency(out, "[Alice] "));
		assertTrue(out.contains("[Bob] " + PREFIX + "§6 Der Chat wurde von §l§FAlice§6 geleert"));
	}

	@Test
	void healSetsHealth() throws Exception {
		List<String> out = play("join Bob", "Bob /heal");
		assertTrue(out.contains("* Bob health 20.0"));
		assertTrue(out.contains("[Bob] " + PREFIX + "§fDeine Verletzungen wurden §3Geheilt!"));
	}

	@Test
	void hungerSetsTheFoodLevel() throws Exception {
		List<String> out = play("join Bob", "Bob /hunger");
		assertTrue(out.contains("* Bob food level 20"));
		assertTrue(out.contains("[Bob] " + PREFIX + "§fDein Hunger wurde §3Gestilt!"));
	}

	@Test
	void healAndHungerWaitThirtyMinutesEachOnTheirOwn() throws Exception {
		// The second /heal and the second /hunger are each refused, yet the first /hunger still
		// works after /heal, so the two commands keep separate waits.
		List<String> out = play("join Bob", "Bob /heal", "Bob /heal", "Bob /hunger", "Bob /hunger");
		assertEquals(1, frequency(out, "* Bob health 20.0"));
		assertEquals(1, frequency(out, "* Bob food level 20"));
		// 1800 seconds are left, or 1799 once a second has begun since the first use.
		assertEquals(2, out.stream().filter(line -> line.matches("\\[Bob\\] .*Du kannst diesen befehl für§f "
				+ "§a(30§f:§dMinuten§f und §a0|29§f:§dMinuten§f und §a59)§f:§dSekunden§f nicht mehr benutzen")).count());
	}

	@Test
	void muelleimerOpensAnEmptyTrashInventory() throws Exception {
		// The label keeps its umlaut; the record shows the title and the 54 slots passed to
		// createInventory.
		List<String> out = play("join Bob", "Bob /mülleimer");
		assertTrue(out.contains("* Bob opened inventory §4Mülleimer with 54 slots"));
	}

	@Test
	void vanishHidesAndShowsWithFakeQuitAndJoinLines() throws Exception {
		// Two /v calls toggle: the first sends Bob a fake quit line and then hides Alice, the
		// second a fake join line and then shows her; the indexes check that order.
		List<String> out = play("join Alice admin.vanish", "join Bob", "Alice /v", "Alice /v");
		int quit = out.indexOf("[Bob] §6Alice§f hat den Server §cVerlassen");
		int hidden = out.indexOf("* Alice hidden from Bob");
		int join = out.indexOf("[Bob] §6Alice§f hat den Server §aBetreten");
		int shown = out.indexOf("* Alice shown to Bob");
		assertTrue(quit >= 0 && quit < hidden && hidden < join && join < shown);
	}

	@Test
	void everyoneSeesTheJoinAndQuitLines() throws Exception {
		List<String> out = play("join Alice", "join Bob", "quit Bob");
		assertTrue(out.contains("[Alice] §6Bob§f hat den Server §aBetreten"));
		assertTrue(out.contains("[Alice] §6Bob§f hat den Server §cVerlassen"));
	}

	@Test
	void joinGreetsEveryoneAndShowsTheAdminListOnlyWithThePermission() throws Exception {
		List<String> out = play("join Alice admin.message", "join Bob");
		// Every joining player gets the greeting, so there are two User Commands lines, one per
		// join, while the admin list reaches only the holder of admin.message; split keeps the
		// "[name]" part of each line.
		assertTrue(out.contains("[Bob] <-----------------------§o§l[§b§oUHS§f§o§l]§f----------------------->"));
		assertEquals(2, out.stream().filter(line -> line.contains("[§8User Commands")).count());
		assertEquals(List.of("[Alice]"), out.stream().filter(line -> line.contains("[§9Admin Commands"))
				.map(line -> line.split(" ")[0]).toList());
	}

	@Test
	void chatBlocksLinesWithMoreThanThirtyPercentCapitals() throws Exception {
		List<String> out = play("join Alice", "join Bob", "Bob HALLo welt", "Bob HALlo welt", "Bob Ja");
		assertTrue(out.contains("[Bob] " + PREFIX + "§4§l Benutze nicht Soviele Großbuchstaben!"));
		// "HALLo welt" has 4 capitals in 10 characters and is blocked, "HALlo welt" has 3, exactly
		// 30 percent, and passes, and "Ja" passes though half its letters are capitals.
		assertFalse(out.contains("[Alice] <Bob> HALLo welt"));
		assertTrue(out.contains("[Alice] <Bob> HALlo welt"));
		assertTrue(out.contains("[Alice] <Bob> Ja"));
	}
}
