package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public abstract class Constants {
    public static final FontWeight primaryStyle = FontWeight2.primary;
    public static final FontWeight secondaryStyle = FontWeight2.secondary;
}
