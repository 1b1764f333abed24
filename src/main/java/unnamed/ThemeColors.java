package unnamed;

import java.util.List;

import kotlin.Pair;

public final class ThemeColors {
    public static final long black = AppUtils.colorOf(4278190080L);
    public static final long charcoal = AppUtils.colorOf(4282006076L);
    public static final long graphite = AppUtils.colorOf(4281874491L);
    public static final long carbon = AppUtils.colorOf(4280558630L);
    public static final long midnight = AppUtils.colorOf(4279900698L);
    public static final long nightfall = AppUtils.colorOf(4279571733L);
    public static final long shadow = AppUtils.colorOf(4279176975L);
    public static final long deepShadow = AppUtils.colorOf(4278913803L);
    public static final long nearBlack = AppUtils.colorOf(4278848010L);
    public static final long overlay15;
    public static final long overlay27;
    public static final long overlay60;
    public static final long overlay66;
    public static final long white;
    public static final long activeColor;
    public static final long inactiveColor;
    public static final long whiteOverlay5;
    public static final long whiteOverlay10;
    public static final long whiteOverlay15;
    public static final long whiteOverlay33;
    public static final long whiteOverlay50;
    public static final long whiteOverlay70;
    public static final long amber;
    public static final long amberTint10;
    public static final long amberTint50;
    public static final long peach;
    public static final long rose;
    public static final long sky;
    public static final long gold;
    public static final long apricot;
    public static final long cream;
    public static final long lime;
    public static final long teal;
    public final LazyValue cachedPrimary = Lazies.lazyOf(new ThemeColorsLazyInit(this, 0));
    public final LazyValue cachedSecondary = Lazies.lazyOf(new ThemeColorsLazyInit(this, 1));
    public final long background;
    public final BadgeColors badge;
    public final LabelColors labels;
    public final long foreground;
    public final long textPrimary;
    public final long surface;
    public final long accent;
    public final long surfaceElevated;
    public final long accentMuted;
    public final long accentSecondary;
    public final long highlight;
    public final long warning;
    public final long iconPrimary;
    public final long divider;
    public final long scrim;
    public final long overlaySubtle;
    public final long layer;
    public final long layerVariant;
    /** A notice's action colours: its close icon in the foreground, its label in the accent. */
    public final ColorGroup action;
    public final long border;
    public final long textSecondary;
    public final long textTertiary;
    public final long borderStrong;
    public final long scrimStrong;
    public final long iconSecondary;
    public final long card;
    public final long selection;
    public final long layerTranslucent;
    public final PaletteBrush gradient;
    public final long scrimBase;
    public final ButtonPalette buttons;
    public final TextPalette text;
    public final IconPalette icon;
    public final DialogPalette dialog;
    public final PanelStyle panelStyle;
    public final SheetPalette sheet;
    public final MenuPalette menu;
    public final ToastPalette toast;
    public final long cardOutline;
    public final long mutedGray;
    public final long pressedAccent;
    /** The colour of text and icons on the surface. */
    public final long onSurface;
    /** The icon colours of the nav bar's icons (its tint: the primary icon colour). */
    public final IconPalette navIcon;
    /** The tint of a menu item's icon and label: the primary icon colour. */
    public final long iconTint;
    /** A menu item's background: the menu's normal row colour. */
    public final long menuItemBackground;
    /** The colour of text and icons on the accent (an accent button's label). */
    public final long onAccent;
    /**
     * The neutral colour: the fill of a plain (not accent) button under a primary-text label, and
     * the label on an accent button (NotificationsCardContent); the background's black.
     */
    public final long neutral;
    public final List splashColors;
    /** The colour of content (text and icons) on the background, as the dialogs read it. */
    public final long content;
    /**
     * The colour of a text link (CaptionText). Guess: no file sets it; the theme's accent, as
     * cachedPrimary holds it.
     */
    public final ColorOps link;
    /** The text and icon palettes under the names the banners read them by (text, icon). */
    public final TextPalette textColors;
    public final IconPalette iconColors;
    /**
     * The upsale banner's fill and border tint. Guess: no file sets them; the theme's muted accent
     * (amber at 10 %) and amber at half strength.
     */
    public final long palette;
    public final long tintAccent;
    /** The primary and secondary text colours as colour values (as some screens read them). */
    public final ColorOps primaryText;
    public final ColorOps secondaryText;
    /*
     * The colours under the short names the screens read them by (us1.b(composer).a.X). What each
     * holds is read from its callers: c fills a bottom sheet, d is the accent (a primary button's
     * fill), g the light fill of a sheet's button and of plain labels, h the surface behind bars and
     * menus, r a screen's background, y the content on a light button (its label, its progress
     * ring), A a modal sheet's scrim; D the text and E the icon palette. x fills the purchase-success
     * sheet's button under a label in y; guess: the accent.
     */
    public final long c;
    public final long d;
    public final long g;
    public final long h;
    public final long r;
    public final long x;
    public final long y;
    public final long A;
    public final TextPalette D;
    public final IconPalette E;

    static {
        ColorOps.withAlpha(black, 0.08F);
        overlay15 = ColorOps.withAlpha(black, 0.15F);
        overlay27 = ColorOps.withAlpha(black, 0.27F);
        ColorOps.withAlpha(black, 0.4F);
        overlay60 = ColorOps.withAlpha(black, 0.6F);
        overlay66 = ColorOps.withAlpha(black, 0.66F);
        white = AppUtils.colorOf(4294967295L);
        whiteOverlay5 = ColorOps.withAlpha(white, 0.05F);
        whiteOverlay10 = ColorOps.withAlpha(white, 0.1F);
        whiteOverlay15 = ColorOps.withAlpha(white, 0.15F);
        whiteOverlay33 = ColorOps.withAlpha(white, 0.33F);
        whiteOverlay50 = ColorOps.withAlpha(white, 0.5F);
        whiteOverlay70 = ColorOps.withAlpha(white, 0.7F);
        activeColor = white;
        inactiveColor = whiteOverlay50;
        amber = AppUtils.colorOf(4294944768L);
        amberTint10 = ColorOps.withAlpha(amber, 0.1F);
        amberTint50 = ColorOps.withAlpha(amber, 0.5F);
        peach = AppUtils.colorOf(4294885186L);
        rose = AppUtils.colorOf(4282462244L);
        sky = AppUtils.colorOf(4282852876L);
        gold = AppUtils.colorOf(4288242944L);
        apricot = AppUtils.colorOf(4294949927L);
        cream = AppUtils.colorOf(4294919482L);
        ColorOps.withAlpha(cream, 0.1F);
        lime = AppUtils.colorOf(4278879487L);
        teal = AppUtils.colorOf(4280361252L);
        AppUtils.colorOf(4281648985L);
        AppUtils.colorOf(4291611852L);
    }

    public ThemeColors() {
        Pair[] stops = new Pair[4];
        background = black;
        foreground = white;
        textPrimary = foreground;
        this.surface = midnight;
        accent = amber;
        this.surfaceElevated = this.surface;
        this.accentMuted = amberTint10;
        accentSecondary = accent;
        highlight = lime;
        warning = cream;
        iconPrimary = textPrimary;
        divider = carbon;
        scrim = background;
        overlaySubtle = whiteOverlay5;
        layer = shadow;
        layerVariant = nightfall;
        border = graphite;
        textSecondary = whiteOverlay70;
        textTertiary = whiteOverlay50;
        borderStrong = charcoal;
        scrimStrong = overlay66;
        iconSecondary = iconPrimary;
        card = this.surfaceElevated;
        selection = accentSecondary;
        layerTranslucent = ColorOps.withAlpha(layerVariant, 0.7F);
        BrushFactory brushes = GradientBrushes.Companion;
        stops[0] = new Pair<>(0.0F, new ColorOps(ColorOps.withAlpha(scrim, 0.44F)));
        stops[1] = new Pair<>(0.5F, new ColorOps(ColorOps.withAlpha(scrim, 0.36F)));
        stops[2] = new Pair<>(0.75F, new ColorOps(ColorOps.withAlpha(scrim, 0.22F)));
        stops[3] = new Pair<>(1.0F, new ColorOps(ColorOps.TRANSPARENT));
        gradient = BrushFactory.vertical(brushes, stops, 0.0F, 14);
        scrimBase = scrim;
        buttons = new ButtonPalette(this);
        text = new TextPalette(this);
        action = new ColorGroup(foreground, accent);
        icon = new IconPalette(this);
        textColors = text;
        iconColors = icon;
        palette = this.accentMuted;
        tintAccent = amberTint50;
        primaryText = new ColorOps(textPrimary);
        secondaryText = new ColorOps(textSecondary);
        dialog = new DialogPalette();
        PanelStyle style = new PanelStyle();
        style.baseColor = AppUtils.colorOf(4282400832L);
        BrushFactory panelBrushes = GradientBrushes.Companion;
        Pair[] fillStops = new Pair[3];
        fillStops[0] = new Pair<>(0.01F, new ColorOps(overlay15));
        fillStops[1] = new Pair<>(0.44F, new ColorOps(overlay60));
        fillStops[2] = new Pair<>(0.87F, new ColorOps(AppUtils.colorOf(3422880769L)));
        style.fillGradient = BrushFactory.vertical(panelBrushes, fillStops, 0.0F, 14);
        style.edgeColor = AppUtils.colorOf(4279242768L);
        Pair[] glowStops = new Pair[2];
        glowStops[0] = new Pair<>(0.12F, new ColorOps(AppUtils.colorOfInt(83886079)));
        glowStops[1] = new Pair<>(0.73F, new ColorOps(AppUtils.colorOfInt(33554431)));
        style.glowGradient = BrushFactory.linear(panelBrushes, glowStops, 0L, 0L, 14);
        AppUtils.colorOf(4279703319L);
        panelStyle = style;
        sheet = new SheetPalette();
        menu = new MenuPalette();
        toast = new ToastPalette();
        cardOutline = card;
        mutedGray = AppUtils.colorOf(4286149758L);
        pressedAccent = this.accentMuted;
        menu.selected = selection;
        menu.pressed = pressedAccent;
        menu.normal = surface;
        onSurface = foreground;
        navIcon = icon;
        iconTint = icon.tint;
        menuItemBackground = menu.normal;
        onAccent = background;
        neutral = background;
        content = foreground;
        link = new ColorOps(accent);
        splashColors = CollectionUtils.listOf(new ColorOps[]{new ColorOps(rose), new ColorOps(teal)});
        c = surfaceElevated;
        d = accent;
        g = foreground;
        h = surface;
        r = background;
        x = accent;
        y = onAccent;
        A = scrimStrong;
        D = text;
        E = icon;
        badge = new BadgeColors(this);
        labels = new LabelColors(this);
    }

    public final StateColors resolveColors(ComposerImpl composer) {
        composer.startGroup(-1745101326);
        
        long unspecified = ColorOps.UNSPECIFIED;
        
        SchemeColors theme = ((ThemeValues) composer.read(ThemeLocals.current)).getColorScheme();
        
        StateColors defaults = theme.cachedStateColors;
        if (defaults == null) {
            defaults = theme.cachedStateColors = new StateColors(SchemeTokens.resolve(theme, StateColorTokens.selected),
                    SchemeTokens.resolve(theme, StateColorTokens.unselected),
                    ColorOps.withAlpha(SchemeTokens.resolve(theme, StateColorTokens.disabledSelected), 0.38F),
                    ColorOps.withAlpha(SchemeTokens.resolve(theme, StateColorTokens.disabledUnselected), 0.38F));
        }
        
        // 16L marks an unspecified color, which falls back to the scheme default
        long accentColor = this.accent;
        long active = accentColor == 16L ? defaults.active : accentColor;
        long inactive = unspecified != 16L ? unspecified : defaults.inactive;
        long disabledActive = unspecified != 16L ? unspecified : defaults.disabledActive;
        long disabledInactive = unspecified == 16L ? defaults.disabledInactive : unspecified;
        
        StateColors colors = new StateColors(active, inactive, disabledActive, disabledInactive);
        
        composer.endGroup(false);
        
        return colors;
    }

    public final ButtonPalette buttonPalette() {
        return buttons;
    }

    /** The app's theme in force here (its colours and type styles); see AppTheme. */
    public static AppThemeValues current(androidx.compose.runtime.Composer composer) {
        return AppTheme.current(composer);
    }

    /** The app's theme in force here; see AppTheme. */
    public static AppThemeValues of(androidx.compose.runtime.Composer composer) {
        return AppTheme.current(composer);
    }
}
