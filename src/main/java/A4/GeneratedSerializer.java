package A4;

public interface GeneratedSerializer<T> extends kotlinx.serialization.KSerializer<T> {

    kotlinx.serialization.KSerializer<?>[] childSerializers();

    kotlinx.serialization.KSerializer<?>[] typeParametersSerializers();


    final class DefaultImpls {

        /**
         * The serializer argument is ignored; every call returns the same EMPTY_SERIALIZER_ARRAY.
         */
        public static <T> kotlinx.serialization.KSerializer<?>[] typeParametersSerializers(GeneratedSerializer<T> serializer) {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

    }
}
