package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Creates the screens' view models with their dependencies from the graph; any other class goes
 * to [delegate].
 */
class AppViewModelFactory(
    @JvmField val component: AppComponentImpl,
    @JvmField val delegate: ViewModelProvider.Factory,
) : ViewModelProvider.Factory, ViewModelFactorySource.GraphFactory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val viewModel = createViewModel(modelClass, extras) ?: return delegate.create(modelClass, extras)
        return modelClass.cast(viewModel)!!
    }

    private fun createViewModel(modelClass: Class<*>, extras: CreationExtras): ViewModel? {
        val c = component
        return when (modelClass) {
            MainViewModel::class.java -> MainViewModel(c.assetsProvider.get(), c.analyticsReporter.get())
            OnboardingQuizViewModel::class.java -> OnboardingQuizViewModel(
                c.userPreferenceStore.get(),
                c.analyticsReporter.get(),
                c.contextProvider,
                c.soundManager.get(),
            )
            DownloadViewModel::class.java -> DownloadViewModel(c.assetsProvider.get())
            // The prime packs' download card (skies, filters, presets).
            SessionViewModel2::class.java -> SessionViewModel2(c.assetsProvider.get())
            // The adjustment tools: the shared services, and readers and writers of the photo's
            // parameters over the graph's parameter store (their variant selects nothing).
            EditSlidersViewModel::class.java -> {
                val p = c.settingsRegistry.get()
                EditSlidersViewModel(
                    c.processingScope.get(),
                    AudioSender(p, 0), ChannelSelector(p, 0), SettingsStore2(p, 0),
                    AudioSender(p, 0), ChannelSelector(p, 0), SettingsStore2(p, 0),
                    ChannelSelector(p, 0), AudioSender(p, 0), EffectController(p, 0),
                    SettingsStore2(p, 0), SettingsStore2(p, 0), SettingsStore2(p, 0),
                )
            }
            SliderViewModel::class.java -> {
                val p = c.settingsRegistry.get()
                SliderViewModel(
                    c.processingScope.get(),
                    SettingsStore2(p, 0), ContrastUseCase(p, 0), ContrastUseCase(p, 0), ContrastSettings(p, 0),
                    ContrastUseCase(p, 0), ContrastUseCase(p, 0), ContrastSettings(p, 0), ImageSource(p, 0),
                    SettingsStore2(p, 0), ContrastUseCase(p, 0),
                )
            }
            StructureViewModel::class.java -> {
                val p = c.settingsRegistry.get()
                StructureViewModel(c.processingScope.get(), ParameterTarget(p, 0), ParameterSource(p, 0), ParameterSource(p, 0))
            }
            MonochromeViewModel::class.java -> {
                val p = c.settingsRegistry.get()
                MonochromeViewModel(c.processingScope.get(), ParameterSource(p, 0), ColorSource(p, 0))
            }
            // The vibrance and saturation panel: both written to the common develop tool.
            VibranceSaturationViewModel::class.java -> {
                val p = c.settingsRegistry.get()
                VibranceSaturationViewModel(c.processingScope.get(), ChannelSelector(p, 0), SettingsStore2(p, 0))
            }
            ContrastSliderViewModel::class.java -> {
                val p = c.settingsRegistry.get()
                ContrastSliderViewModel(c.processingScope.get(), EffectController(p, 0), AudioSender(p, 0), ChannelSelector(p, 0))
            }
            SettingsViewModel::class.java -> {
                val p = c.settingsRegistry.get()
                SettingsViewModel(
                    c.processingScope.get(),
                    ChannelSelector(p, 0), SettingsStore2(p, 0), AudioSender(p, 0), ChannelSelector(p, 0),
                    AudioSender(p, 0), SettingsStore2(p, 0), AudioSender(p, 0), SettingsStore2(p, 0),
                    ChannelSelector(p, 0),
                )
            }
            // The landscape dial: the atmosphere effect's fog, golden-hour and foliage parameters.
            ColorGradingViewModel::class.java -> {
                val p = c.settingsRegistry.get()
                ColorGradingViewModel(c.processingScope.get(), ImageSource(p, 0), ImageSource(p, 0), ImageSource(p, 0))
            }
            // The tools screen: its tools' names and the photo's relight flag.
            DeviceStateViewModel::class.java ->
                DeviceStateViewModel(c.textResolver.get(), RelightPreferences(c.settingsRegistry.get(), 0))
            SessionViewModel::class.java -> SessionViewModel(c.analyticsTracker.get(), c.analyticsReporter.get())
            else -> c.accountViewModel(modelClass, extras)
        }
    }
}
