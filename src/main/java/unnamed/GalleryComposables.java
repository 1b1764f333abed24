package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.MutableState;
import android.content.res.Configuration;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import com.galrotra.luminar.R;

import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

public abstract class GalleryComposables
{
    public static final Set galleryHeaderTags = CollectionsKt2.setOf("gallery_header");

    public static final void HeaderBadges(SubscriptionStatus2 status, ImageLoaderHolder imageLoaderHolder, GalleryItem item, boolean isFavourite, boolean hasUnBatchedCloudEvents, Composer composer, int i)
    {
        Alignment endCenter = Alignments.endCenter;
        ComposerImpl composer2 = ComposerImpl.of(composer);
        composer2.g0(171080670);
        int changed = i | (composer2.f(status) ? 32 : 16) | (composer2.f(imageLoaderHolder) ? 256 : 128) | (composer2.f(item) ? 2048 : 1024) | (composer2.g(isFavourite) ? 16384 : 8192) | (composer2.g(hasUnBatchedCloudEvents) ? 131072 : 65536);
        if (composer2.U(changed & 1, (changed & 0x12491) != 74896))
        {
            float elevation = 0.0f;
            State radius = jq.a(isFavourite ? 10.0f : 0, null, null, composer2, 0, 14);
            if (isFavourite)
            {
                elevation = 16.0f;
            }
            Modifier padding = DefaultStyles.paddingAll(Backgrounds.applySolidBackground(androidx.compose.foundation.layout.b.c, ColorUtils.withAlpha(AppTheme.b(composer2).a.d, 0.1f), Backgrounds.defaultShape), ((Dp) radius.getValue()).getValue());
            Alignment center = Alignments.center;
            MeasurePolicy measurePolicy = MeasurePolicies.boxPolicy(center, false);
            int keyHash = Long.hashCode(composer2.T);
            PersistentCompositionLocalMap localMap = composer2.l();
            Modifier generateModifier = ComposeAnimationUtils.materializeModifier(composer2, padding);
            ComposeUiNode.k.getClass();
            composer2.i0();
            if (composer2.S)
            {
                composer2.k(ComposeUiNode.Constructor);
            }
            else
            {
                composer2.r0();
            }
            PreviewRefresher.set(composer2, measurePolicy, NodeSetterKeys.setMeasurePolicy);
            PreviewRefresher.set(composer2, localMap, NodeSetterKeys.setLocals);
            PreviewRefresher.set(composer2, keyHash, NodeSetterKeys.setKeyHash);
            PreviewRefresher.applyKeyHash(composer2);
            PreviewRefresher.set(composer2, generateModifier, NodeSetterKeys.setModifier);
            DefaultStyles.crossfade(item, null, null, null, ComposeRuntime.composableLambda(-1815238611, new ThumbnailContent(elevation, imageLoaderHolder), composer2), composer2, 0x6000 | changed >> 9 & 0xe, 14);
            int imageId = 0;
            if (item.isHdr)
            {
                imageId = R.drawable.catalog_hdr;
            }
            else
            {
                if (item.isRaw)
                {
                    imageId = R.drawable.catalog_raw;
                }
            }
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            BoxScopeImpl boxScope = cm0.a;
            if (imageId != 0)
            {
                composer2.e0(824893912);
                Painter icon = CursorUtil.painterResource(imageId, composer2, 0);
                long tint = ColorUtils.defaultTint;
                TextLabel.icon(icon, null, boxScope.a(DefaultStyles.paddingSides(emptyModifier, 0.0f, 6.0f, 6.0f, 0.0f, 9), Alignments.topEnd), tint, composer2, 0xC38, 0);
                composer2.q(false);
            }
            else
            {
                composer2.e0(825186366);
                composer2.q(false);
            }
            if (item.cloudId == null)
            {
                if (status == SyncStatus.SYNC_DISABLED || status == SubscriptionConstants.INTERNET_UNAVAILABLE || status == SubscriptionConstants.CELLULAR_DISABLED)
                {
                    imageId = R.drawable.cloud_thumbnail_error;
                }
                else
                {
                    imageId = 0;
                }
            }
            else if (item.uploadStatus == UploadState.SERVER_ERROR && status == SyncStatus.SERVER_ERROR)
            {
                imageId = R.drawable.cloud_thumbnail_warning;
            }
            else
            {
                imageId = 0;
            }
            if (imageId != 0)
            {
                composer2.e0(826108585);
                Modifier s = androidx.compose.foundation.layout.b.r(emptyModifier, 26.0f, 23.0f);
                Painter l0 = CursorUtil.painterResource(imageId, composer2, 0);
                long e = ColorUtils.defaultTint;
                TextLabel.icon(l0, null, boxScope.a(DefaultStyles.paddingSides(s, 5.0f, 5.0f, 0.0f, 0.0f, 12), center), e, composer2, 0xC38, 0);
                composer2.q(false);
            }
            else
            {
                composer2.e0(826446206);
                composer2.q(false);
            }
            if (hasUnBatchedCloudEvents && item.cloudId == null)
            {
                composer2.e0(826531766);
                Modifier s4 = androidx.compose.foundation.layout.b.p(emptyModifier, 36.0f);
                Painter l4 = CursorUtil.painterResource(R.drawable.catalog_cloud_download, composer2, 0);
                long e4 = ColorUtils.defaultTint;
                TextLabel.icon(l4, null, boxScope.a(DefaultStyles.paddingSides(s4, 5.0f, 0.0f, 0.0f, 5.0f, 6), endCenter), e4, composer2, 0xC38, 0);
                composer2.q(false);
            }
            else
            {
                composer2.e0(826887646);
                composer2.q(false);
            }
            DefaultStyles.crossfade(item.badge != null, boxScope.a(DefaultStyles.paddingSides(emptyModifier, 6.0f, 0.0f, 0.0f, 6.0f, 6), endCenter), null, null, AnimationSpecs.badgeContent, composer2, 0x6000, 12);
            composer2.q(true);
        }
        else {
            composer2.X();
        }
        RestartScope scope = composer2.u();
        if (scope != null)
        {
            scope.updateBlock = new HeaderBadgesRestart(status, imageLoaderHolder, item, isFavourite, hasUnBatchedCloudEvents, i);
        }
    }

    public static final void SelectionIndicator(boolean selected, boolean isFavorite, MutableInteractionSource interactionSource, Function0 onCheckedChange, Composer composer, int i)
    {
        ComposerImpl composer2 = ComposerImpl.of(composer);
        composer2.g0(-1091690598);
        int changed = i | (composer2.g(selected) ? 32 : 16) | (composer2.g(isFavorite) ? 256 : 128) | (composer2.h(onCheckedChange) ? 16384 : 8192);
        if (composer2.U(changed & 1, (changed & 9363) != 9362))
        {
            State isActive = DefaultStyles.collectHoverState(interactionSource, composer2, 6);
            Integer showButton = selected ? R.drawable.catalog_mark : Boolean.valueOf((Boolean) isActive.getValue()).booleanValue() || isFavorite ? R.drawable.catalog_circle : 0;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifier = cm0.a.b(emptyModifier);
            DefaultStyles.crossfade(showButton, modifier, null, null, ComposeRuntime.composableLambda(-815268064, new ToggleButtonContent(isFavorite, onCheckedChange, 1), composer2), composer2, 24576, 12);
        }  else composer2.X();
        RestartScope scope = composer2.u();
        if (scope != null)
        {
            scope.updateBlock = new SelectionIndicatorRestart(selected, isFavorite, interactionSource, onCheckedChange, i);
        }
    }

    public static final void ResponsiveGrid(FormFactor formFactor, ReadOnlyList galleryLayout, MutableState selection, MutableState isScrolling, ImageLoaderHolder imageLoader, CloudFilterOption cloudFilterOption, CloudSyncViewModel viewModel, Function1 onImageClick, SubscriptionStatus2 cloudSyncState, boolean isGalleryEmpty, boolean hasUnBatchedCloudEvents,Function2  content, Composer composer, int i)
    {
        galleryLayout.getClass();
        imageLoader.getClass();
        cloudFilterOption.getClass();
        onImageClick.getClass();
        cloudSyncState.getClass();

        ComposerImpl composer2 = ComposerImpl.of(composer);
        composer2.g0(-1401265578);
        int changed = i | (composer2.d(formFactor.ordinal()) ? 4 : 2) | (composer2.f(galleryLayout) ? 32 : 16) | (composer2.f(selection) ? 256 : 128) | (composer2.f(isScrolling) ? 2048 : 1024) | (composer2.f(imageLoader) ? 16384 : 8192) | (composer2.f(cloudFilterOption) ? 131072 : 65536) | (composer2.h(viewModel) ? 1048576 : 524288) | (composer2.h(onImageClick) ? 8388608 : 4194304) | (composer2.f(cloudSyncState) ? 67108864 : 33554432) | (composer2.g(isGalleryEmpty) ? 536870912 : 268435456);
        int changedExtra = (composer2.g(hasUnBatchedCloudEvents) ? 4 : 2) | (composer2.h(content) ? 32 : 16);
        if (composer2.U(changed & 1, (0x12492493 & changed) != 306783378 || (changedExtra & 19) != 18))
        {
            int screenWidthDp = ((Configuration) composer2.j(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
            LazyGridState galleryState = StringCompanionObject2.rememberGridState(0, composer2, 3);
            Object[] keys = new Object[0];

            Object stateFactory = composer2.P();
            Object empty = EmptySlot.EMPTY;
            if (stateFactory == empty)
            {
                stateFactory = new MutableStateFactory(17);
                composer2.o0(stateFactory);
            }
            MutableState headerItemIndexMap = (MutableState) KeyCodeMapper.rememberSaveable(keys, (Function0) stateFactory, composer2, 48);
            Object widthSlot = composer2.P();
            if (widthSlot == empty)
            {
                composer2.o0(isScrolling);
                widthSlot = isScrolling;
            }
            MutableState cellWidth = (MutableState) widthSlot;
            Object heightSlot = composer2.P();
            if (heightSlot == empty)
            {
                composer2.o0(selection);
                heightSlot = selection;
            }
            MutableState cellHeight = (MutableState) heightSlot;
            int ordinal = formFactor.ordinal();
            int baseColumns;
            if (ordinal == 0 || ordinal == 1)
            {
                baseColumns = 3;
            }
            else if (ordinal == 2)
            {
                baseColumns = 5;
            }
            else if (ordinal == 3)
            {
                baseColumns = 3;
            }
            else if (ordinal == 4)
            {
                baseColumns = 5;
            }
            else if (ordinal == 5)
            {
                baseColumns = 3;
            }
            else
            {
                Errors2.noWhenBranchMatched();
                return;
            }
            LayoutResolver localModeState= SharedHelpers2.rememberSizeConfig(composer2);
            Density host =(Density) composer2.j(CompositionLocalsKt.getLocalDensity());
            TextStyle textStyle=AppTheme.b(composer2).b.p;
            Integer columns = baseColumns;
            Object stepFunction = composer2.P();
            if (stepFunction == empty)
            {
                stepFunction = new XrSubspaceInitializer(20);
                composer2.o0(stepFunction);
            }
            Iterator it = SequenceBuilders.generateSequence((Function1) stepFunction, columns).iterator();
            Number last;
            int itemDf;
            // Take the first column count whose cells are at most 1024 dp wide.
            do
            {
                if (!it.hasNext())
                {
                    CallbackFactory.throwNoSuchElement("Sequence contains no element matching the predicate.");
                    return;
                }
                last = (Number) it.next();
                itemDf = screenWidthDp / last.intValue();
            } while (itemDf > 1024);
            int columnCount = last.intValue();

            Modifier fillElementModifier = androidx.compose.foundation.layout.b.c;

            MeasurePolicy measurePolicy = MeasurePolicies.boxPolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer2.T);
            PersistentCompositionLocalMap localMap = composer2.l();
            Modifier modifier = ComposeAnimationUtils.materializeModifier(composer2, fillElementModifier);
            ComposeUiNode.k.getClass();

            composer2.i0();

            if (composer2.S)
            {
                composer2.k(ComposeUiNode.Constructor);
            }
            else
            {
                composer2.r0();
            }
            PreviewRefresher.set(composer2, measurePolicy, NodeSetterKeys.setMeasurePolicy);
            PreviewRefresher.set(composer2, localMap, NodeSetterKeys.setLocals);
            PreviewRefresher.set(composer2, keyHash, NodeSetterKeys.setKeyHash);
            PreviewRefresher.applyKeyHash(composer2);
            PreviewRefresher.set(composer2, modifier, NodeSetterKeys.setModifier);
            FormFactor.Companion.getClass();
            PaddingValues contentPadding = DefaultStyles.paddingValues(ConfigSupplier.isTablet(formFactor) ? 24.0f : 0.0f, 2);
            SplitCountDistributor expandableSplit = new SplitCountDistributor(columnCount);

            SpacedAligned rows = new SpacedAligned(2.0f, true, new SpaceAlignmentLambda(14));
            SpacedAligned columnsList = new SpacedAligned(2.0f, true, new SpaceAlignmentLambda(14));
            boolean headerMapChanged = composer2.f(headerItemIndexMap);
            Object headerLookup = composer2.P();
            if (headerMapChanged || headerLookup == empty)
            {
                headerLookup = new HeaderKeyLookup(headerItemIndexMap, 4);
                composer2.o0(headerLookup);
            }
            Function1 lEffect = (Function1) headerLookup;
            galleryState.getClass();
            Set headerIds = galleryHeaderTags;
            headerIds.getClass();
            lEffect.getClass();
            ComposeContentLambda6 s = new ComposeContentLambda6(galleryState, galleryLayout, headerIds, lEffect, cloudFilterOption, 1);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;

            Modifier m = ComposeAnimationUtils.thenElement(emptyModifier, s);

            boolean rebuild = (changed & 112) == 32
                    | (changedExtra & 112) == 32
                    | composer2.f(headerItemIndexMap)
                    | (changed & 1879048192) == 536870912
                    | composer2.f(host)
                    | composer2.f(localModeState)
                    | composer2.f(textStyle)
                    | (((changed & 3670016) == 1048576) || composer2.h(viewModel))
                    | (changed & 29360128) == 8388608
                    | (changed & 234881024) == 67108864
                    | (changed & 57344) == 16384
                    | (changedExtra & 14) == 4 | (changed & 458752) == 131072;

            Object gridContent = composer2.P();

            if (rebuild || gridContent == empty)
            {
                gridContent = new GridContent(
                        content,
                        galleryLayout,
                        cellWidth,
                        isGalleryEmpty,
                        host,
                        localModeState,
                        textStyle,
                        viewModel,
                        onImageClick,
                        headerItemIndexMap,
                        cloudSyncState,
                        imageLoader,
                        hasUnBatchedCloudEvents,
                        cloudFilterOption,
                        cellHeight
                        );
                composer2.o0(gridContent);
            }
            MiscUtils.lazyVerticalGrid(expandableSplit,  m, galleryState, contentPadding, rows, columnsList, null, false, null, (Function1) gridContent, composer2, 1769472, 912);

            composer2.q(true);
        } else {
            composer2.X();
        }

        RestartScope scope = composer2.u();
        if (scope != null)
        {
            scope.updateBlock = new ContentLambda4(formFactor, galleryLayout, selection, isScrolling, imageLoader, cloudFilterOption, viewModel, onImageClick, cloudSyncState, isGalleryEmpty, hasUnBatchedCloudEvents,content, i);
        }
    }

}
