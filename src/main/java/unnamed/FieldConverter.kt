/*
 * Restores saved values by a kind chosen once at construction. Kinds 0 to 10 rebuild annotated
 * ranges, TextStyleSpec and ItemRange2 values and their parts from the lists or primitives they
 * were saved as, passing each nested field to the restore function of a saver in ConstantTable or
 * ContentColor. Kinds 15 and 16 convert between a point packed in a Long and a pair of floats. The
 * remaining kinds are small casts, lookups and factories, ending with two mappings from a Float to
 * a position or feedback level.
 */
package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Any kind outside 0 to 28 falls through to the last branch, the Float-to-feedback mapping.
 */
class FieldConverter(val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? =
        when (this.kind) {
            0 -> {
                // Kind 0 expects a list of at least five entries: [0] an AnnotationKind, [1] the
                // saved item, [2] and [3] the two Ints passed first to ItemRange, and [4] the
                // String passed last; a shorter list throws IndexOutOfBoundsException.
                val it = o as List<*>
                val obj1 = it[0]
                val t = (obj1 as AnnotationKind?)!!
                val intValue1 = (it[2] as Int?)!!
                val intValue2 = (it[3] as Int?)!!
                val str = (it[4] as String?)!!
                // The branch follows the enum ordinal, so reordering AnnotationKind constants
                // changes which saver decodes entry [1]; ordinals 0 to 5 restore it through a
                // saver, and 6 reads it as a plain String.
                when (t.ordinal) {
                    0 -> {
                        val textStyle = it[1].let {
                            // false or null means no item, but the !! after this block then
                            // throws, so ordinals 0 to 5 always need a stored item.
                            if (it == false || it == null) null
                            else (ConstantTable.textStyleSaver.restore as Function1<Any?, TextStyleSpec>)
                                .invoke(it)
                        }
                        ItemRange(intValue1, intValue2, textStyle!!, str)
                    }
                    1 -> {
                        val paragraphStyle = it[1].let {
                            if (it == false || it == null) null
                            else (ConstantTable.itemRange2Saver.restore as Function1<Any?, ItemRange2>)
                                .invoke(it)
                        }
                        ItemRange(intValue1, intValue2, paragraphStyle!!, str)
                    }
                    2 -> {
                        val textToSpeechStringAnnotation = it[1].let {
                            if (it == false || it == null) null
                            else (ConstantTable.verbatimTtsSaver.restore as Function1<Any?, VerbatimTtsAnnotation>)
                                .invoke(it)
                        }
                        ItemRange(intValue1, intValue2, textToSpeechStringAnnotation!!, str)
                    }
                    3 -> {
                        val localeStringAnnotation = it[1].let {
                            if (it == false || it == null) null
                            else (ConstantTable.localeTagSaver.restore as Function1<Any?, LocaleTag>)
                                .invoke(it)
                        }
                        ItemRange(intValue1, intValue2, localeStringAnnotation!!, str)
                    }
                    4 -> {
                        val urlStringAnnotation = it[1].let {
                            if (it == false || it == null) null
                            else (ConstantTable.urlLinkSaver.restore as Function1<Any?, UrlLinkAnnotation>)
                                .invoke(it)
                        }
                        ItemRange(intValue1, intValue2, urlStringAnnotation!!, str)
                    }
                    5 -> {
                        val urlAnnotation = it[1].let {
                            if (it == false || it == null) null
                            else (ConstantTable.linkAnnotationSaver.restore as Function1<Any?, LinkAnnotation>)
                                .invoke(it)
                        }
                        ItemRange(intValue1, intValue2, urlAnnotation!!, str)
                    }
                    6 -> {
                        val logicalStringAnnotation =
                            StringAnnotation((it[1] as String?)!!)
                        ItemRange(intValue1, intValue2, logicalStringAnnotation, str)
                    }
                    else -> {
                        Errors.unreachable()
                        null
                    }
                }
            }
            // Kinds 1, 2, 3, 7, 8, 10 and 13 wrap one saved Int or String in its value type; a
            // null String fails at !!.
            1 -> StyleFlag(o as Int)
            2 -> VerbatimTtsAnnotation((o as String?)!!)
            3 -> LocaleTag((o as String?)!!)
            4 -> {
                // Kind 4 reads nine slots in order. Slots 0, 1, 2, 6 and 7 are required and
                // unwrapped to their inner value, while 3, 4, 5 and 8 become null when they hold
                // null or false. Slots 0, 1, 2 and 7 treat only null as absent, so a false there
                // is still handed to the saver.
                val it = o as List<*>
                TextStyleSpec(
                    (it[0]?.let { ConstantTable.colorValueSaver.restore.invoke(it) } as ColorValue?)!!.value,
                    (it[1]?.let { ConstantTable.brushValueSaver.restore.invoke(it) } as BrushValue?)!!.value,
                    (it[2]?.let { ConstantTable.textUnitSaver.restore.invoke(it) } as TextUnit?)!!.value,
                    it[3].let {
                        if (it == false || it == null) null
                        else (ConstantTable.fontWeightSaver.restore as Function1<Any?, FontWeight>)
                            .invoke(it)
                    },
                    it[4].let {
                        if (it == false || it == null) null
                        else (ContentColor.fontStyleSaver.restore as Function1<Any?, FontStyle2>)
                            .invoke(it)
                    },
                    it[5].let {
                        if (it == false || it == null) null
                        else (ConstantTable.fontFamilySaver.restore as Function1<Any?, FontFamily2>)
                            .invoke(it)
                    },
                    (it[6].let {
                        if (it == false || it == null) null
                        else (ContentColor.letterSpacingSaver.restore as Function1<Any?, LetterSpacingMode>).invoke(it)
                    })!!.value,
                    (it[7]?.let { ConstantTable.baselineShiftSaver.restore.invoke(it) } as BaselineShiftValue?)!!.value,
                    it[8].let {
                        if (it == false || it == null) null
                        else (ContentColor.textDecorationSaver.restore as Function1<Any?, TextDecoration>)
                            .invoke(it)
                    }
                )
            }
            5 -> {
                // Kind 5 reads slots 0 to 13 except slot 5, whose position always receives null.
                // Slots 0, 1, 7 and 11 are required, slot 6 may be null, and the others may be
                // null or false.
                val it = o as List<*>
                ItemRange2(
                    (it[0]?.let {
                        // In a color slot, false restores PackedColor.defaultValue rather than
                        // null, and any other value must be an Int packed by AppUtils.toPacked.
                        if (it == false) PackedColor(PackedColor.defaultValue)
                        else PackedColor(AppUtils.toPacked(it as Int))
                    })!!.value,
                    (it[1]?.let { ConstantTable.textUnitSaver.restore.invoke(it) } as TextUnit?)!!.value,
                    it[2].let {
                        if (it == false || it == null) null
                        else (ConstantTable.fontWeight2Saver.restore as Function1<Any?, FontWeight2>).invoke(it)
                    },
                    it[3].let {
                        if (it == false || it == null) null
                        else (ConstantTable.lineBreakStrategySaver.restore as Function1<Any?, LineBreakStrategy>).invoke(it)
                    },
                    it[4].let {
                        if (it == false || it == null) null
                        else (ConstantTable.lineBreakSaver.restore as Function1<Any?, LineBreak>).invoke(it)
                    },
                    null,
                    it[6] as String?,
                    (it[7]?.let { ConstantTable.textUnitSaver.restore.invoke(it) } as TextUnit?)!!.value,
                    it[8].let {
                        if (it == false || it == null) null
                        else (ConstantTable.transformSpecSaver.restore as Function1<Any?, TransformSpec>).invoke(it)
                    },
                    it[9].let {
                        if (it == false || it == null) null
                        else (ConstantTable.hyphensSaver.restore as Function1<Any?, Hyphens>).invoke(it)
                    },
                    it[10].let {
                        if (it == false || it == null) null
                        else (ConstantTable.textMotionSaver.restore as Function1<Any?, TextMotion>).invoke(it)
                    },
                    (it[11]?.let {
                        if (it == false) PackedColor(PackedColor.defaultValue)
                        else PackedColor(AppUtils.toPacked(it as Int))
                    })!!.value,
                    it[12].let {
                        if (it == false || it == null) null
                        else (ConstantTable.decorationSpecSaver.restore as Function1<Any?, DecorationSpec>).invoke(it)
                    },
                    it[13].let {
                        if (it == false || it == null) null
                        else (ConstantTable.shadowSpecSaver.restore as Function1<Any?, ShadowSpec>).invoke(it)
                    },
                    49184
                )
            }
            6 -> {
                val it = o as List<*>
                // Kind 6 needs a Boolean in slot 0 and an emoji-support value in slot 1, and
                // passes that value's inner value first and the Boolean second.
                val bl = (it[0] as Boolean?)!!
                val kVar = (it[1].let {
                    when (it == false || it == null) {
                        true -> null
                        false -> (ContentColor.emojiSupportSaver.restore as Function1<Any?, EmojiSupportMatch>).invoke(it) as EmojiSupportMatch
                    }
                })!!
                FontStyle2(
                    kVar.value,
                    bl,
                )
            }
            7 -> EmojiSupportMatch(o as Int)
            8 -> LetterSpacingMode(o as Int)
            9 -> {
                // Kind 9 needs a decoration mode in slot 0, unwrapped to its value, and a Boolean
                // in slot 1.
                val it = o as List<*>
                TextDecoration(
                    (it[0].let {
                        if (it == false || it == null) null
                        else (ContentColor.decorationModeSaver.restore as Function1<Any?, DecorationMode>).invoke(it)
                    })!!.value,
                    (it[1] as Boolean?)!!
                )
            }
            10 -> DecorationMode(o as Int)
            // Kind 11 returns the box's current value, while kind 12 calls read on its source on
            // every call.
            11 -> (o as ValueBox).current
            12 -> (o as ValueBox).source.read()
            13 -> ProtocolValue(o as Int)
            14 -> {
                // Kind 14 writes Unit under Keys.flagKey into the receiver it is given and returns
                // Unit.
                val encodeFormat = o as Receiver
                val e = Keys.flagKey
                encodeFormat.put(e, Unit)
                Unit
            }
            15 -> {
                val it = o as PathPoint
                // The high 32 bits hold the raw bits of the first float and the low 32 bits those
                // of the second; the mask clears both sign bits, so the sign of either half does
                // not affect the check.
                val a1 = it.packed
                // both halves NaN marks an unspecified point
                if ((a1 and 0x7fff_ffff_7fff_ffffL) != 9205357640488583168L) {
                    FloatPair(
                        Float.fromBits((a1 shr 32).toInt()),
                        Float.fromBits((it.packed and 0xFFFFFFFFL).toInt())
                    )
                } else FloatPairs.unspecified
            }
            16 -> {
                val it = o as FloatPair
                val a1 = it.first
                val b1 = it.second
                // Kind 16 reverses kind 15. The second float's bits are masked to 32 bits so that
                // sign extension of a negative Int cannot overwrite the high half. For example, 1f
                // (0x3F800000) and 2f (0x40000000) pack to 0x3F80000040000000.
                PathPoint((a1.toRawBits().toLong() shl 32) or (b1.toRawBits().toLong() and 0xFFFFFFFFL))
            }
            // Kinds 17 to 19 return a sequence's iterator, the argument itself, and whether the
            // argument is null.
            17 -> (o as Sequence<*>).iterator()
            18 -> o
            19 -> o == null
            20 -> {
                // Kinds 20 and 21 fall back to an InterfaceSerializer only when no serializer is
                // found and the scope's Java class is an interface, and otherwise give null; kind
                // 21 then wraps a found result with AppUtils.wrapNullable.
                val scope = o as SerialScope
                ComposerSetters.findSerializer(scope)
                    ?: if (ClassUtils.javaClassOf(scope).isInterface) InterfaceSerializer(
                        scope
                    ) else null
            }
            21 -> {
                val scope = o as SerialScope
                val serialDescriptor = ComposerSetters.findSerializer(scope) ?: if (ClassUtils.javaClassOf(scope).isInterface) InterfaceSerializer(
                    scope
                ) else null
                serialDescriptor?.let { AppUtils.wrapNullable(it) }
            }
            // Kind 22 ignores the extras after the type check and returns a new DefaultViewModel.
            // Kinds 24 to 26 likewise only check the argument's type, throwing ClassCastException
            // on a mismatch, and return Unit.
            22 -> { (o as CreationExtras)
                DefaultViewModel()
            }
            23 -> (o as WrappedValue).value
            24 -> { o as String
                Unit
            }
            25 -> { o as RenderScope
                Unit
            }
            26 -> { o as PathPoint
                Unit
            }
            27 -> StateFactory.create(o as Int, 2, ValueConverter(26))
            28 -> {
                // Scaling by 100 lets exactly -1f and 1f hit the two cases. -1f gives
                // LeadingPosition and 1f gives TrailingPosition, while any other value, such as
                // 0.5f becoming 50f, gives CenterPosition.
                val num = (o as Float) * 100
                when (num) {
                    -100f -> LeadingPosition.instance
                    100f -> TrailingPosition.instance
                    else -> CenterPosition.instance
                }
            }
            else -> {
                // Every remaining kind uses the same scaling but maps both -1f and 1f to MEDIUM
                // and everything else to LIGHT.
                val num = (o as Float) * 100
                when (num) {
                    -100f -> FeedbackLevel.MEDIUM
                    100f -> FeedbackLevel.MEDIUM
                    else -> FeedbackLevel.LIGHT
                }
            }
        }
}
