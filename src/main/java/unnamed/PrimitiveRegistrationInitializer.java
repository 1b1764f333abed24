package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class PrimitiveRegistrationInitializer {

  static {
    PrimitiveFactoryEntry[] wrappers = {new PrimitiveFactoryEntry(TinkPrimitive.class, 8)};
    HashMap map = new HashMap<>();
    PrimitiveFactoryEntry entry = wrappers[0];
    boolean containsKey = map.containsKey(entry.primitiveClass);
    Class primitiveClass = entry.primitiveClass;
    if (!containsKey) {
      map.put(primitiveClass, entry);
      Class firstClass = wrappers[0].primitiveClass;
      Collections.unmodifiableMap(map);
      int configNameField = RegistryConfigProto.CONFIG_NAME_FIELD_NUMBER;
      try {
        registerAll();
      } catch (GeneralSecurityException e) {
        throw new ExceptionInInitializerError(e);
      }
    } else {
      Errors.fail(IntBuilderUtil.appendName(primitiveClass, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
    }
  }

  public static void registerAll() throws GeneralSecurityException {
    KeyRegistry.registerWrapper(PrimaryWrapper.INSTANCE);
    KeyRegistry.registerWrapper(SecondaryWrapper.INSTANCE);
    KeyRegistry.registerKeyManager(new KeyTypeManagerImpl(), true);
    ParametersSerializer serializer = PrimaryKeySerialization.PARAMETERS_SERIALIZER;
    SerializationRegistry registry = SerializationRegistry.GLOBAL;
    registry.registerParametersSerializer(PrimaryKeySerialization.PARAMETERS_SERIALIZER);
    registry.registerParametersParser(PrimaryKeySerialization.PARAMETERS_PARSER);
    registry.registerKeySerializer(PrimaryKeySerialization.KEY_SERIALIZER);
    registry.registerKeyParser(PrimaryKeySerialization.KEY_PARSER);
    ParametersRegistry parametersRegistry = ParametersRegistry.GLOBAL;
    parametersRegistry.register(KeyTypeManagerImpl.PRIMARY_PARAMETERS);
    if (RestrictionCheck.isRestricted()) {
      return;
    }
    PrimitiveFactoryEntry[] wrappers = {new PrimitiveFactoryEntry(TinkPrimitive.class, 0)};
    Class<ManagedKeyType> keyClass = ManagedKeyType.class;
    KeyRegistry.registerKeyManager(new KeyTypeManagerImpl(keyClass, wrappers, 0), true);
    registry.registerParametersSerializer(SecondaryKeySerialization.PARAMETERS_SERIALIZER);
    registry.registerParametersParser(SecondaryKeySerialization.PARAMETERS_PARSER);
    registry.registerKeySerializer(SecondaryKeySerialization.KEY_SERIALIZER);
    registry.registerKeyParser(SecondaryKeySerialization.KEY_PARSER);
    parametersRegistry.register(KeyTypeManagerImpl.SECONDARY_PARAMETERS);
  }
}
