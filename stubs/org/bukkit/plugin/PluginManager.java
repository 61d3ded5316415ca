// Stand-in de la API de Bukkit (no es la real): guarda los métodos @EventHandler de cada listener y les pasa cada evento que reciben.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final CommandSender console;
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();

	public PluginManager(CommandSender console) {
		this.console = console;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are found here; Bukkit also registers non-public ones.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.put(method, listener);
			}
		}
	}

	public void callEvent(Object event) {
		handlers.forEach((method, listener) -> {
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(listener, event);
				} catch (ReflectiveOperationException e) {
					console.sendMessage("No se pudo pasar " + event.getClass().getSimpleName() + " a " + method.getName() + ": " + e.getCause());
				}
			}
		});
	}
}
