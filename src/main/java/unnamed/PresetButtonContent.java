package unnamed;

import androidx.compose.runtime.Composer;

import com.galrotra.luminar.R;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.TextStyle;

public final class PresetButtonContent implements Function3 {
    public final int variant;
    public final boolean active;

    public PresetButtonContent(int i, boolean z) {
        this.variant = i;
        this.active = z;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                CandidateItem tabBarItem = (CandidateItem) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? (ComposerImpl.of(composer)).f(tabBarItem) : (ComposerImpl.of(composer)).h(tabBarItem)) ? 4 : 2;
                }
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.U(changed & 1, (changed & 0x13) != 18)) {
                    if (this.active) {
                        composerImpl.e0(283696574);
                        FilmPhoneLayout.FilmPhoneContent(tabBarItem, null, composerImpl, changed & 0xe | 8);
                        composerImpl.q(false);
                    } else {
                        composerImpl.e0(283760155);
                        TextLabel.render(tabBarItem.label, null, null, tabBarItem.detail, composerImpl, 0, 6);
                        composerImpl.q(false);
                    }
                    return Unit.INSTANCE;
                }
                composerImpl.X();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj2;
                int changed = (Integer) obj3;
                ComposerImpl composerImpl2 = ComposerImpl.of(composer2);
                if (composerImpl2.U(changed & 1, (changed & 0x11) != 16)) {
                    TextLabel.render(CursorUtil.loadPainter(R.drawable.save_as_preset_icon, composerImpl2, 0), null, null, this.active ? ColorOps.activeTint : AppUtils.toHighBits(4282071867L), composerImpl2, 56, 4);
                    String k = CanvasUtils.spacedStringResource(EmptyModifier.instance, 6.0F, composerImpl2, R.string.save_as_preset, composerImpl2);
                    Locale locale = Locale.ROOT;
                    String upperCase = k.toUpperCase(locale);
                    TextStyle textStyle = TextStyleSpec.copy(AppTheme.current(composerImpl2).typography.labelStyle, this.active ? AppUtils.toHighBits(4288256409L) : AppUtils.toHighBits(4282071867L), ComposeChangedFlags.toSp(11), null, null, 0L, null, 0L, null, null, 16777212);
                    TextComposable.text(upperCase, null, 0L, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl2, 0, 0, 130046);
                } else {
                    composerImpl2.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
