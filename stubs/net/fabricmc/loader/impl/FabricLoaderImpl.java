// Stand-in for Fabric Loader: calls RETURN mixin handlers in place of weaving.
package net.fabricmc.loader.impl;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import net.fabricmc.api.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

public class FabricLoaderImpl {
	private static final Map<String, List<Method>> RETURN_HANDLERS = new HashMap<>();
	public static void load() {
		try {
			JsonObject mod = read("fabric.mod.json"), entrypoints = mod.getAsJsonObject("entrypoints");
			for (JsonElement configName : mod.getAsJsonArray("mixins")) {
				JsonObject config = read(configName.getAsString());
				for (JsonElement name : config.getAsJsonArray("mixins")) {
					Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
					ClassNode node = new ClassNode();
					new ClassReader(mixin.getResourceAsStream(mixin.getSimpleName() + ".class")).accept(node, ClassReader.SKIP_CODE);
					var targets = node.invisibleAnnotations.stream().filter(annotation -> annotation.desc.equals(Type.getDescriptor(Mixin.class))).findFirst().orElseThrow().values.get(1);
					for (Method method : mixin.getDeclaredMethods()) {
						Inject inject = method.getAnnotation(Inject.class);
						// Only RETURN injections are kept; Mixin would also apply the other
						// injection points.
						if (inject == null || !inject.at()[0].value().equals("RETURN")) continue;
						method.setAccessible(true);
						for (Object target : (List<?>) targets) {
							for (String targetMethod : inject.method()) RETURN_HANDLERS.computeIfAbsent(((Type) target).getClassName() + "." + targetMethod, key -> new ArrayList<>()).add(method);
						}
					}
				}
			}
			for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(Class.forName(main.getAsString()))).onInitialize();
			for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(Class.forName(client.getAsString()))).onInitializeClient();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
	public static <R> R applyReturnHandlers(Class<?> target, String method, R value, Object argument) {
		for (Method handler : RETURN_HANDLERS.getOrDefault(target.getName() + "." + method, List.of())) {
			var callback = new CallbackInfoReturnable<>(method, handler.getAnnotation(Inject.class).cancellable(), value);
			try {
				// Makes a new mixin instance per call; when Mixin weaves the handler, it runs on
				// the target object itself.
				handler.invoke(create(handler.getDeclaringClass()), argument, callback);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			if (callback.isCancelled()) return callback.getReturnValue();
		}
		return value;
	}
	private static Object create(Class<?> type) throws ReflectiveOperationException { return type.getConstructor().newInstance(); }
	private static JsonObject read(String resource) { return JsonParser.parseReader(new InputStreamReader(FabricLoaderImpl.class.getClassLoader().getResourceAsStream(resource))).getAsJsonObject(); }
}
