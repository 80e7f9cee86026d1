// Stand-in for a Minecraft server, which is not rebuilt here: it enables the plug-in that plugin.yml
// names, plays typed console lines (see README) and prints what each player sees.
package standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements Server, PluginManager {

	private final PrintStream out;
	private final List<String> printed = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final List<OnlinePlayer> players = new ArrayList<>();
	private final ConsoleCommandSender console = new ConsoleCommandSender() {

		public void sendMessage(String message) {
			print("[console] " + message);
		}

		public String getName() {
			return "CONSOLE";
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	public ConsoleServer(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
		new ConsoleServer(out).run(in.lines()::iterator);
	}

	/**
	 * Enables the plug-in, plays the lines up to "stop" or their end, disables the plug-in and
	 * gives back every line printed.
	 */
	@SuppressWarnings("unchecked")
	public List<String> run(Iterable<String> lines) throws Exception {
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, Object>>) description.get("commands")).forEach((name, properties) -> {
			PluginCommand command = new PluginCommand(name);
			commands.put(name, command);
			if (properties != null && properties.get("aliases") instanceof List<?> aliases) {
				aliases.forEach(alias -> commands.put((String) alias, command));
			}
		});
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		for (String line : lines) {
			if (line.equals("stop")) {
				break;
			}
			try {
				play(line);
			} catch (Exception e) {
				console.sendMessage("Error in \"" + line + "\": " + e);
			}
		}
		plugin.onDisable();
		return printed;
	}

	private void play(String line) throws ReflectiveOperationException {
		String[] words = line.split(" ");
		if (words[0].equals("join")) {
			OnlinePlayer player = new OnlinePlayer(words[1], List.of(words).subList(2, words.length));
			players.add(player);
			PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + player.name + " joined the game");
			fire(event);
			// Broadcasts even when a listener sets the message to null, where Bukkit skips a null
			// or empty join message.
			broadcastMessage(event.getJoinMessage());
			return;
		}
		boolean quit = words[0].equals("quit");
		Player player = getPlayer(words[quit ? 1 : 0]);
		if (player == null) {
			console.sendMessage("No player online for \"" + line + "\"");
		} else if (quit) {
			PlayerQuitEvent event = new PlayerQuitEvent(player, "§e" + player.getName() + " left the game");
			fire(event);
			players.remove(player);
			broadcastMessage(event.getQuitMessage());
		} else if (words[1].startsWith("/")) {
			String label = words[1].substring(1);
			PluginCommand command = getPluginCommand(label);
			if (command == null) {
				player.sendMessage("Unknown command. Type \"/help\" for help.");
			} else {
				// The executor's result is ignored, whereas Bukkit sends the command's usage from
				// plugin.yml when onCommand returns false.
				command.execute(player, label, Arrays.copyOfRange(words, 2, words.length));
			}
		} else {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line.substring(words[0].length() + 1));
			fire(event);
			if (!event.isCancelled()) {
				broadcastMessage("<" + player.getDisplayName() + "> " + event.getMessage());
			}
		}
	}

	/**
	 * Hands the event to every @EventHandler method that takes it, listener by listener in the
	 * order of registration.
	 */
	private void fire(Object event) throws ReflectiveOperationException {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	private void print(String line) {
		printed.add(line);
		out.println(line);
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase(Locale.ROOT));
	}

	public int broadcastMessage(String message) {
		players.forEach(player -> player.sendMessage(message));
		console.sendMessage(message);
		return players.size();
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return List.copyOf(players);
	}

	public Player getPlayer(String name) {
		// Matches only a full name, ignoring case, while Bukkit also falls back to the closest
		// online name that starts with the given text.
		return players.stream().filter(player -> player.name.equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// Keeps only the title and size and accepts any size, while Bukkit requires a multiple of
		// 9.
		return new Chest(title, size);
	}

	private record Chest(String title, int size) implements Inventory {
	}

	private class OnlinePlayer implements Player {

		private final String name;
		private final List<String> permissions;

		OnlinePlayer(String name, List<String> permissions) {
			this.name = name;
			this.permissions = permissions;
		}

		public void sendMessage(String message) {
			print("[" + name + "] " + message);
		}

		public void sendRawMessage(String message) {
			sendMessage(message);
		}

		public String getName() {
			return name;
		}

		public String getDisplayName() {
			return name;
		}

		public boolean hasPermission(String permission) {
			// Grants only the names listed after join, ignoring case; Bukkit also applies
			// permission defaults and operator status.
			return permissions.stream().anyMatch(permission::equalsIgnoreCase);
		}

		/**
		 * Prints instead of changing health and accepts any value, while Bukkit rejects health
		 * outside zero to the player's maximum.
		 */
		public void setHealth(double health) {
			print("* " + name + " health " + health);
		}

		public void setFoodLevel(int value) {
			print("* " + name + " food level " + value);
		}

		public void setGameMode(GameMode mode) {
			print("* " + name + " game mode " + mode);
		}

		public boolean teleport(Entity destination) {
			print("* " + name + " teleported to " + destination.getName());
			return true;
		}

		public void showPlayer(Player player) {
			if (player != this) {
				print("* " + player.getName() + " shown to " + name);
			}
		}

		public void hidePlayer(Player player) {
			if (player != this) {
				print("* " + player.getName() + " hidden from " + name);
			}
		}

		public InventoryView openInventory(Inventory inventory) {
			Chest chest = (Chest) inventory;
			print("* " + name + " opened inventory " + chest.title() + " with " + chest.size() + " slots");
			return new InventoryView() {
			};
		}
	}
}
