package unnamed

/** The face panel's arc sliders; [id] is the text shown over the slider's thumb. */
enum class SliderStyle(private val textRes: Int) : LabelSpec {
    SLIM(com.galrotra.luminar.R.string.face_slim),
    LIGHT(com.galrotra.luminar.R.string.face_light);

    override fun id(): Int = textRes
}
