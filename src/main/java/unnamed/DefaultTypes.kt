/*
 * Exposes serializer descriptors for the primitive types and strings as shared static fields, with
 * a holder variant for nullable strings.
 */
package unnamed

abstract class DefaultTypes {
    companion object {
        @JvmField
        val intType: DescriptorHolder

        @JvmField
        val stringType: DescriptorHolder

        /**
         * Companion initializers run in source order, so intType and stringType are set here
         * before the fields below; each AppUtils call runs just before the descriptor that follows
         * it is wrapped.
         */
        init {
            AppUtils.intSerializer(Int.Companion)
            intType = DescriptorHolder(IntTypes.descriptor)
            AppUtils.stringSerializer(String.Companion)
            stringType = DescriptorHolder(StringTypes.descriptor)
        }

        @JvmField
        val byteType = ByteTypes.INSTANCE.descriptor

        @JvmField
        val shortType = ShortTypes.INSTANCE.descriptor

        @JvmField
        val longType = LongTypes.INSTANCE.descriptor

        @JvmField
        val floatType = FloatTypes.INSTANCE.descriptor

        @JvmField
        val doubleType = DoubleTypes.INSTANCE.descriptor

        @JvmField
        val charType = CharTypes.INSTANCE.descriptor

        @JvmField
        val nullableStringType = AppUtils.createPairedHolder(String::class, StringTypes.INSTANCE).holder
    }
}
