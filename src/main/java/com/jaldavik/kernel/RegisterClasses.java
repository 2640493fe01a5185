package com.jaldavik.kernel;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.jsontype.NamedType;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the connector's classes by their class name with the object mapper on Android, so
 * that each is loaded and known before a task is serialized or handed to the native side.
 */
public class RegisterClasses {
    private final ObjectMapper objectMapper;
    /**
     * Package prefix put before a class name to load the class.
     */
    private final String nameSpace;
    private final Map<String, Class<?>> registered = new HashMap<String, Class<?>>();

    public RegisterClasses(ObjectMapper objectMapper, String nameSpace) {
        this.objectMapper = objectMapper;
        this.nameSpace = nameSpace;
    }

    /**
     * The classes every run reads back: callbacks, errors, status and protocol entries.
     */
    public void registerSystemClasses() {
        registerClass(CFCallbackData.class);
        registerClass(CallbackItem.class);
        registerClass(CFConnectorErrors.class);
        registerClass(ErrorDto.class);
        registerClass(StatusDto.class);
        registerClass(ResponseMessageDto.class);
        registerClass(TransmissionProtocolEntryDto.class);
    }

    /**
     * Registers the task class named className. A name that no class in nameSpace carries is
     * left unregistered.
     */
    public void registerTask(String className) {
        if (registered.containsKey(className)) return;
        try {
            registerClass(Class.forName(nameSpace + className));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void registerClass(Class<?> clazz) {
        registered.put(clazz.getSimpleName(), clazz);
        objectMapper.registerSubtypes(new NamedType(clazz, clazz.getSimpleName()));
    }
}
