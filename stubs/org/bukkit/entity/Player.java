// Stand-in for the Bukkit API, which no registry here serves: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface Player extends Entity {

	void sendRawMessage(String message);

	String getDisplayName();

	void setHealth(double health);

	void setFoodLevel(int value);

	void setGameMode(GameMode mode);

	boolean teleport(Entity destination);

	void showPlayer(Player player);

	void hidePlayer(Player player);

	InventoryView openInventory(Inventory inventory);
}
