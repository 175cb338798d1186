/*
 * Runs a single-activity Compose app. The activity builds a Room DAO, passes it to repositories
 * behind view model factories, and draws MainAppContent inside a theme that follows night mode and
 * an activity-held primary colour. MainAppContent keeps all navigation as local remembered flags:
 * the tab, reader mode, settings, three dialogs and the language. It collects the view models'
 * state, passes the values down to the screens and routes the screens' callbacks back to view
 * model methods. The screen is chosen in order: settings, then the reader, then the selected tab.
 * The width of the screen decides between a side rail and a bottom bar, and each dialog draws on
 * top when its flag is set.
 */
package com.example

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.room.Room
import com.example.data.local.QuranDatabase
import com.example.data.model.EsmaulHusnaRepository
import com.example.data.model.QuranRepository
import com.example.ui.theme.DarkTealPrimary
import com.example.ui.theme.Kuran26Theme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.example.data.model.AppLanguage
import com.example.ui.components.AppTab
import com.example.ui.components.CustomBottomNavigation
import com.example.ui.components.InfoDialog
import com.example.ui.components.NavigationRailSidebar
import com.example.ui.components.QrCodeDialog
import com.example.ui.components.SajdahVersesDialog
import com.example.ui.components.TopBrandHeader
import com.example.ui.screens.AudioHubScreen
import com.example.ui.screens.EsmaulHusnaScreen
import com.example.ui.screens.HomeScreen
import com.example.ui.screens.JuzListScreen
import com.example.ui.screens.PrayerTimesScreen
import com.example.ui.screens.QuranReaderScreen
import com.example.ui.screens.SettingsScreen
import com.example.ui.screens.SurahListScreen
import com.example.viewmodel.AudioViewModel
import com.example.viewmodel.EsmaViewModel
import com.example.viewmodel.PrayerViewModel
import com.example.viewmodel.QuranViewModel

/**
 * The app's start: opens the database, builds the repositories and the four view models, and shows
 * MainAppContent in the theme, whose night mode and primary colour it follows.
 */
class MainActivity : ComponentActivity() {
    // Set from settings through MainAppContent's onPrimaryColorChange.
    private var primaryColor by mutableStateOf(DarkTealPrimary)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same DAO backs both repositories, so the Quran and Esma data come from the one
        // database file named quran.db.
        val dao = Room.databaseBuilder(applicationContext, QuranDatabase::class.java, "quran.db")
            .build()
            .quranDao()
        // The factory lambda runs only when the activity's ViewModelStore has no QuranViewModel
        // yet. After a configuration change the existing instance is returned, and the newly built
        // repository is not used.
        val quranViewModel: QuranViewModel by viewModels {
            QuranViewModel.Factory(QuranRepository(dao, applicationContext))
        }
        val esmaViewModel: EsmaViewModel by viewModels { EsmaViewModel.Factory(EsmaulHusnaRepository(dao)) }
        // These two get no repository, so the activity's default view model factory must be able
        // to construct them.
        val audioViewModel: AudioViewModel by viewModels()
        val prayerViewModel: PrayerViewModel by viewModels()

        setContent {
            // Night mode is collected here to pick the theme. MainAppContent collects the same
            // flow again to drive its own controls.
            val isNightMode by quranViewModel.isNightMode.collectAsState()
            // Reading primaryColor here makes the theme recompose when onPrimaryColorChange writes
            // it. Because the colour lives in an activity field, it starts again at
            // DarkTealPrimary whenever the activity is recreated.
            Kuran26Theme(darkTheme = isNightMode, primaryColor = primaryColor) {
                Surface(color = MaterialTheme.colorScheme.background) {
                    MainAppContent(
                        quranViewModel = quranViewModel,
                        audioViewModel = audioViewModel,
                        esmaViewModel = esmaViewModel,
                        prayerViewModel = prayerViewModel,
                        currentPrimaryColor = primaryColor,
                        onPrimaryColorChange = { primaryColor = it }
                    )
                }
            }
        }
    }
}

/**
 * Owns no view models. It only reads their state and calls their methods, so all lasting data
 * changes go through the four view models, while navigation stays local to this function.
 */
@Composable
fun MainAppContent(
    quranViewModel: QuranViewModel,
    audioViewModel: AudioViewModel,
    esmaViewModel: EsmaViewModel,
    prayerViewModel: PrayerViewModel,
    currentPrimaryColor: Color,
    onPrimaryColorChange: (Color) -> Unit
) {
    // These flags use remember, not rememberSaveable. They survive recomposition but return to
    // their defaults (HOME tab, reader and settings off, dialogs closed, TR) when the activity is
    // recreated.
    var selectedTab by remember { mutableStateOf(AppTab.HOME) }
    var isInReaderMode by remember { mutableStateOf(false) }
    var isSettingsOpen by remember { mutableStateOf(false) }
    var isQrCodeDialogOpen by remember { mutableStateOf(false) }
    var isInfoDialogOpen by remember { mutableStateOf(false) }
    var isSajdahDialogOpen by remember { mutableStateOf(false) }
    var currentLanguage by remember { mutableStateOf(AppLanguage.TR) }

    // Each collectAsState subscribes while this function is in composition. Any emission
    // recomposes MainAppContent, so every screen below gets current values as plain parameters.
    val searchQuery by quranViewModel.searchQuery.collectAsState()
    val selectedSurah by quranViewModel.selectedSurah.collectAsState()
    val selectedJuz by quranViewModel.selectedJuz.collectAsState()
    val readerFontSize by quranViewModel.readerFontSize.collectAsState()
    val isNightMode by quranViewModel.isNightMode.collectAsState()
    val isMushafMode by quranViewModel.isMushafMode.collectAsState()
    val showTransliteration by quranViewModel.showTransliteration.collectAsState()
    val bookmarks by quranViewModel.bookmarks.collectAsState()
    val lastRead by quranViewModel.lastRead.collectAsState()
    
    // The playing surah id and ayah number go to the reader together with isPlaying. This lets the
    // reader tell which ayah the audio is on.
    val isPlaying by audioViewModel.isPlaying.collectAsState()
    val currentPlayingSurahId by audioViewModel.currentSurahId.collectAsState()
    val currentPlayingAyahNumber by audioViewModel.currentAyahNumber.collectAsState()
    val selectedReciter by audioViewModel.selectedReciter.collectAsState()
    val playbackSpeed by audioViewModel.playbackSpeed.collectAsState()
    // The context is captured during composition because detectCurrentLocation is called later
    // from a click callback, where LocalContext cannot be read.
    val context = LocalContext.current

    // The Esma search query is separate from the Quran searchQuery, so text typed on the Esma tab
    // does not filter the surah or juz lists.
    val esmaSearchQuery by esmaViewModel.searchQuery.collectAsState()
    val selectedEsmaName by esmaViewModel.selectedName.collectAsState()
    val currentDhikrCount by esmaViewModel.currentDhikrCount.collectAsState()
    val isAutoDhikrRunning by esmaViewModel.isAutoDhikrRunning.collectAsState()

    // Prayer times and the qibla degree depend on selectedCity. Here they are only forwarded; the
    // city is changed through selectCity or detectCurrentLocation.
    val selectedCity by prayerViewModel.selectedCity.collectAsState()
    val prayerTimes by prayerViewModel.prayerTimes.collectAsState()
    val qiblaDegree by prayerViewModel.qiblaDegree.collectAsState()

    // The insets padding shrinks the constraints before maxWidth is read, so the width check
    // measures usable width. For example, a 620dp window with 24dp insets on each side leaves
    // 572dp, and the bottom bar is shown.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing)
    ) {
        // Wide screens use a side rail instead of the bottom navigation bar
        val isWideScreen = maxWidth > 600.dp

        // The rail, when present, sits at the start. The content column takes whatever width is
        // left.
        Row(modifier = Modifier.fillMaxSize()) {
            if (isWideScreen) {
                // Picking a rail tab clears reader mode and settings, just as the bottom bar does.
                // A tab choice therefore always shows that tab's own screen.
                NavigationRailSidebar(
                    selectedTab = selectedTab,
                    currentLanguage = currentLanguage,
                    onTabSelected = {
                        selectedTab = it
                        isInReaderMode = false
                        isSettingsOpen = false
                    }
                )
            }
            // weight(1f) gives this column all the row width not used by the rail. On narrow
            // screens that is the full width.
            Column(modifier = Modifier.weight(1f).fillMaxSize()) {
                // Every header action that changes the screen also clears reader mode. Closing
                // settings with onPaletteClick therefore returns to the selected tab rather than
                // to the reader.
                TopBrandHeader(
                    currentLanguage = currentLanguage,
                    onLanguageChange = { currentLanguage = it },
                    onSettingsClick = {
                        isSettingsOpen = true
                        isInReaderMode = false
                    },
                    onQrCodeClick = { isQrCodeDialogOpen = true },
                    onHomeClick = {
                        selectedTab = AppTab.HOME
                        isInReaderMode = false
                        isSettingsOpen = false
                    },
                    onSearchClick = {
                        selectedTab = AppTab.SURAHS
                        isInReaderMode = false
                        isSettingsOpen = false
                    },
                    onNightModeToggle = { quranViewModel.toggleNightMode() },
                    isNightMode = isNightMode,
                    onInfoClick = { isInfoDialogOpen = true },
                    onSajdahClick = { isSajdahDialogOpen = true },
                    onPaletteClick = {
                        isSettingsOpen = !isSettingsOpen
                        isInReaderMode = false
                    }
                )
                // weight(1f) fills the height between the header and the bottom bar, which keeps
                // the bar pinned to the bottom.
                Box(modifier = Modifier.weight(1f).fillMaxSize()) {
                    // Every callback that sets one of isSettingsOpen and isInReaderMode also
                    // clears the other, so they are not both true. If they ever were, settings
                    // would win because it is checked first.
                    if (isSettingsOpen) {
                        // The colour callback is passed straight up to the activity field that
                        // feeds the theme. It is not stored in any view model.
                        SettingsScreen(
                            fontSize = readerFontSize,
                            isNightMode = isNightMode,
                            language = currentLanguage,
                            primaryColor = currentPrimaryColor,
                            onLanguageChange = { currentLanguage = it },
                            onPrimaryColorChange = onPrimaryColorChange,
                            onIncreaseFontSize = { quranViewModel.increaseFontSize() },
                            onDecreaseFontSize = { quranViewModel.decreaseFontSize() },
                            onToggleNightMode = { quranViewModel.toggleNightMode() },
                            onShowQrCode = { isQrCodeDialogOpen = true },
                            onShowInfo = { isInfoDialogOpen = true }
                        )
                    } else if (isInReaderMode) {
                        // getCurrentAyahs() is a plain call, not collected state. It runs again
                        // only when this function recomposes, for example after selectedSurah or
                        // selectedJuz emits.
                        QuranReaderScreen(
                            surah = selectedSurah,
                            ayahs = quranViewModel.getCurrentAyahs(),
                            fontSize = readerFontSize,
                            isNightMode = isNightMode,
                            isMushafMode = isMushafMode,
                            showTransliteration = showTransliteration,
                            bookmarks = bookmarks,
                            lastRead = lastRead,
                            currentPlayingSurahId = currentPlayingSurahId,
                            currentPlayingAyahNumber = currentPlayingAyahNumber,
                            isPlaying = isPlaying,
                            playbackSpeed = playbackSpeed,
                            onSpeedChange = { audioViewModel.setSpeed(it) },
                            onBack = { isInReaderMode = false },
                            onIncreaseFontSize = { quranViewModel.increaseFontSize() },
                            onDecreaseFontSize = { quranViewModel.decreaseFontSize() },
                            onToggleNightMode = { quranViewModel.toggleNightMode() },
                            onToggleMushafMode = { quranViewModel.toggleMushafMode() },
                            onToggleTransliteration = { quranViewModel.toggleTransliteration() },
                            onToggleBookmark = { surahId, surahName, ayahNum, pageNum, isBookmarked ->
                                quranViewModel.toggleBookmark(surahId, surahName, ayahNum, pageNum, isBookmarked)
                            },
                            onSaveLastRead = { surahId, surahName, ayahNum, pageNum ->
                                quranViewModel.saveLastRead(surahId, surahName, ayahNum, pageNum)
                            },
                            onPlayAyah = { surahId, ayahNum ->
                                audioViewModel.playAudio(surahId, ayahNum)
                            },
                            onStopAudio = { audioViewModel.stopAudio() },
                            onPreviousSurah = {
                                val surah = selectedSurah
                                if (surah != null && surah.id > 1) {
                                    // Surah navigation is bounded to 1..114. From surah 1,
                                    // previous does nothing; from 113, next selects 114; from 114,
                                    // next does nothing. When selectedSurah is null, both are
                                    // no-ops.
                                    quranViewModel.selectSurah(surah.id - 1)
                                }
                            },
                            onNextSurah = {
                                val surah = selectedSurah
                                if (surah != null && surah.id < 114) {
                                    // Reader mode stays on. Only the selection changes, and the
                                    // reader shows the new surah once selectedSurah emits.
                                    quranViewModel.selectSurah(surah.id + 1)
                                }
                            }
                        )
                    } else {
                        // The tab screens are reached only when neither settings nor the reader is
                        // active.
                        when (selectedTab) {
                            AppTab.HOME -> {
                                // onNavigate does not need to clear reader mode, because this
                                // branch runs only when reader mode is already off.
                                HomeScreen(
                                    lastRead = lastRead,
                                    language = currentLanguage,
                                    onNavigate = {
                                        selectedTab = it
                                        isSettingsOpen = false
                                    },
                                    onSurahClick = { surahId ->
                                        quranViewModel.selectSurah(surahId)
                                        isInReaderMode = true
                                        isSettingsOpen = false
                                    }
                                )
                            }
                            AppTab.SURAHS -> {
                                // The surah and juz lists share one searchQuery, so a filter typed
                                // on one tab still applies on the other. onPlaySurah selects the
                                // surah and starts audio at ayah 1 without entering reader mode.
                                SurahListScreen(
                                    surahs = quranViewModel.getFilteredSurahs(),
                                    searchQuery = searchQuery,
                                    playbackSpeed = playbackSpeed,
                                    onSpeedChange = { audioViewModel.setSpeed(it) },
                                    onSearchQueryChange = { quranViewModel.onSearchQueryChanged(it) },
                                    onSurahClick = { surahId ->
                                        quranViewModel.selectSurah(surahId)
                                        isInReaderMode = true
                                        isSettingsOpen = false
                                    },
                                    onPlaySurah = { surahId ->
                                        quranViewModel.selectSurah(surahId)
                                        audioViewModel.playAudio(surahId, 1)
                                    }
                                )
                            }
                            AppTab.JUZS -> {
                                // selectJuz then reader mode opens the reader in juz context. The
                                // reader still receives selectedSurah, and its ayahs come from
                                // getCurrentAyahs().
                                JuzListScreen(
                                    juzs = quranViewModel.getFilteredJuzs(),
                                    searchQuery = searchQuery,
                                    playbackSpeed = playbackSpeed,
                                    onSpeedChange = { audioViewModel.setSpeed(it) },
                                    onSearchQueryChange = { quranViewModel.onSearchQueryChanged(it) },
                                    onJuzClick = { juzNum ->
                                        quranViewModel.selectJuz(juzNum)
                                        isInReaderMode = true
                                        isSettingsOpen = false
                                    }
                                )
                            }
                            AppTab.AUDIO -> {
                                // The hub shows the Quran view model's selectedSurah rather than
                                // the audio's currentSurahId. That is why playing from here also
                                // calls selectSurah, which keeps the two in step.
                                AudioHubScreen(
                                    selectedSurah = selectedSurah,
                                    selectedReciter = selectedReciter,
                                    isPlaying = isPlaying,
                                    playbackSpeed = playbackSpeed,
                                    onReciterSelect = { audioViewModel.selectReciter(it) },
                                    onTogglePlayPause = { audioViewModel.togglePlayPause() },
                                    onPlaySurah = { surahId ->
                                        quranViewModel.selectSurah(surahId)
                                        audioViewModel.playAudio(surahId, 1)
                                    },
                                    onSpeedChange = { audioViewModel.setSpeed(it) },
                                    onPreviousAyah = { audioViewModel.playPreviousAyah() },
                                    onNextAyah = { audioViewModel.playNextAyah() }
                                )
                            }
                            AppTab.ESMA -> {
                                // The Esma names are re-filtered on every recomposition, and a
                                // change to esmaSearchQuery triggers one. The dhikr counter and
                                // auto mode live entirely in EsmaViewModel.
                                EsmaulHusnaScreen(
                                    names = esmaViewModel.getFilteredNames(),
                                    searchQuery = esmaSearchQuery,
                                    selectedName = selectedEsmaName,
                                    currentDhikrCount = currentDhikrCount,
                                    isAutoDhikrRunning = isAutoDhikrRunning,
                                    onSearchQueryChange = { esmaViewModel.onSearchQueryChanged(it) },
                                    onSelectName = { esmaViewModel.selectName(it) },
                                    onClearSelection = { esmaViewModel.clearSelectedName() },
                                    onIncrementDhikr = { esmaViewModel.incrementDhikr() },
                                    onResetDhikr = { esmaViewModel.resetDhikr() },
                                    onToggleAutoDhikr = { esmaViewModel.toggleAutoDhikr() }
                                )
                            }
                            AppTab.PRAYER -> {
                                // getCities() is called on each recomposition. The context
                                // captured above is handed to location detection.
                                PrayerTimesScreen(
                                    cities = prayerViewModel.getCities(),
                                    selectedCity = selectedCity,
                                    prayerTimes = prayerTimes,
                                    qiblaDegree = qiblaDegree,
                                    onCitySelect = { prayerViewModel.selectCity(it) },
                                    onDetectLocation = { prayerViewModel.detectCurrentLocation(context) }
                                )
                            }
                        }
                    }
                }
                // On narrow screens the bottom bar replaces the rail and clears reader mode and
                // settings on selection in the same way.
                if (!isWideScreen) {
                    CustomBottomNavigation(
                        selectedTab = selectedTab,
                        language = currentLanguage,
                        onTabSelect = {
                            selectedTab = it
                            isInReaderMode = false
                            isSettingsOpen = false
                        }
                    )
                }
            }
        }

        // Each dialog is drawn after the main Row and has its own flag. More than one can be open
        // at once, and each closes only through its own onDismiss.
        if (isQrCodeDialogOpen) {
            QrCodeDialog(
                url = "https://reader-app.example",
                onDismiss = { isQrCodeDialogOpen = false }
            )
        }

        // The info dialog receives the current language, so changing it from the header or
        // settings updates the open dialog.
        if (isInfoDialogOpen) {
            InfoDialog(
                language = currentLanguage,
                onDismiss = { isInfoDialogOpen = false }
            )
        }

        // Choosing a verse selects its surah, opens the reader, closes settings and starts audio
        // at that ayah. It does not reset isSajdahDialogOpen, so closing the dialog is left to
        // onDismiss.
        if (isSajdahDialogOpen) {
            SajdahVersesDialog(
                onSelectVerse = { surahId, ayahNumber ->
                    quranViewModel.selectSurah(surahId)
                    isInReaderMode = true
                    isSettingsOpen = false
                    audioViewModel.playAudio(surahId, ayahNumber)
                },
                onDismiss = { isSajdahDialogOpen = false }
            )
        }
    }
}
