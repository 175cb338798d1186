/*
 * Streams one ayah at a time from the selected reciter's base URL through a single MediaPlayer and
 * publishes playback state as StateFlows for the UI. playAudio releases any earlier player, builds
 * the URL and prepares the new player asynchronously; its completion and error listeners call
 * playNextAyah, which walks through ayahs and surahs and wraps from 114 back to 1. The
 * isStoppedByUser flag is shared by these paths: pause and stop set it so late callbacks do not
 * restart audio, and the calls that begin playback clear it.
 */
package com.example.viewmodel

import android.media.AudioAttributes
import android.media.MediaPlayer
import androidx.lifecycle.ViewModel
import com.example.data.model.QuranRepository
import com.example.data.model.Reciter
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AudioViewModel(
    private val repository: QuranRepository = QuranRepository()
) : ViewModel() {

    /**
     * Holds at most one player, because each new one is made only after cleanupMediaPlayer; null
     * tells togglePlayPause to rebuild playback rather than resume.
     */
    private var mediaPlayer: MediaPlayer? = null

    // States
    private val _isPlaying = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = _isPlaying.asStateFlow()

    private val _selectedReciter = MutableStateFlow(QuranRepository.RECITERS.first())
    val selectedReciter: StateFlow<Reciter> = _selectedReciter.asStateFlow()

    private val _currentSurahId = MutableStateFlow(1)
    val currentSurahId: StateFlow<Int> = _currentSurahId.asStateFlow()

    private val _currentAyahNumber = MutableStateFlow(1)
    val currentAyahNumber: StateFlow<Int> = _currentAyahNumber.asStateFlow()

    private val _playbackSpeed = MutableStateFlow(1.0f)
    val playbackSpeed: StateFlow<Float> = _playbackSpeed.asStateFlow()

    private val _progress = MutableStateFlow(0f)
    val progress: StateFlow<Float> = _progress.asStateFlow()

    /**
     * Read by the prepared, completion and error callbacks and by playNextAyah; set by pauseAudio
     * and stopAudio.
     */
    private var isStoppedByUser = false

    fun selectReciter(reciter: Reciter) {
        _selectedReciter.value = reciter
        // Only running playback restarts at once with the new reciter at the same position; a
        // paused player keeps the old audio until playAudio is next called.
        if (_isPlaying.value) {
            playAudio(_currentSurahId.value, _currentAyahNumber.value)
        }
    }

    fun playAudio(surahId: Int, ayahNumber: Int) {
        isStoppedByUser = false
        _currentSurahId.value = surahId
        _currentAyahNumber.value = ayahNumber

        try {
            // Listeners are removed before release, so the old player's callbacks cannot advance
            // the new position.
            cleanupMediaPlayer()

            // Surah and ayah are zero-padded to three digits each, so surah 2, ayah 5 gives
            // "002005.mp3" after the reciter's base URL, in ASCII digits whatever the device locale.
            val s = String.format(Locale.ROOT, "%03d", surahId)
            val a = String.format(Locale.ROOT, "%03d", ayahNumber)

            val audioUrl = "${_selectedReciter.value.baseUrl}$s$a.mp3"

            val player = MediaPlayer().apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
                )
                setDataSource(audioUrl)
                setOnPreparedListener { mp ->
                    if (isStoppedByUser) {
                        try { mp.stop(); mp.release() } catch (_: Exception) {}
                        return@setOnPreparedListener
                    }
                    try {
                        // Applies any speed chosen while nothing was playing; if setting it
                        // throws, playback starts at the player's default speed.
                        mp.playbackParams = mp.playbackParams.setSpeed(_playbackSpeed.value)
                    } catch (_: Exception) {}
                    mp.start()
                    _isPlaying.value = true
                }
                setOnCompletionListener {
                    _isPlaying.value = false
                    if (!isStoppedByUser) playNextAyah()
                }
                // An error is handled like completion, so the ayah is skipped; returning true
                // marks it handled.
                setOnErrorListener { _, _, _ ->
                    _isPlaying.value = false
                    if (!isStoppedByUser) playNextAyah()
                    true
                }
                prepareAsync()
            }
            mediaPlayer = player
        } catch (e: Exception) {
            // A failure while building or preparing leaves the UI showing not playing.
            _isPlaying.value = false
        }
    }

    fun playNextAyah() {
        if (isStoppedByUser) return
        val surahId = _currentSurahId.value
        val ayahNum = _currentAyahNumber.value
        // An unknown surah counts as 7 ayahs. After the last ayah of surah 114, playback moves to
        // surah 1, ayah 1.
        val maxAyahs = repository.getSurahById(surahId)?.totalAyahs ?: 7

        if (ayahNum < maxAyahs) {
            playAudio(surahId, ayahNum + 1)
        } else {
            val nextSurahId = if (surahId < 114) surahId + 1 else 1
            playAudio(nextSurahId, 1)
        }
    }

    fun playPreviousAyah() {
        isStoppedByUser = false
        val surahId = _currentSurahId.value
        val ayahNum = _currentAyahNumber.value

        // At surah 1, ayah 1 nothing happens; from ayah 1 of surah 3 it plays the last ayah of
        // surah 2, or ayah 1 if surah 2 is not found.
        if (ayahNum > 1) {
            playAudio(surahId, ayahNum - 1)
        } else if (surahId > 1) {
            val prevSurahId = surahId - 1
            val maxPrev = repository.getSurahById(prevSurahId)?.totalAyahs ?: 1
            playAudio(prevSurahId, maxPrev)
        }
    }

    fun togglePlayPause() {
        if (_isPlaying.value) {
            pauseAudio()
        } else {
            // A paused player is resumed in place, and if resuming throws, the current ayah is
            // loaded again.
            if (mediaPlayer == null) {
                playAudio(_currentSurahId.value, _currentAyahNumber.value)
            } else {
                isStoppedByUser = false
                try {
                    mediaPlayer?.start()
                    _isPlaying.value = true
                } catch (e: Exception) {
                    playAudio(_currentSurahId.value, _currentAyahNumber.value)
                }
            }
        }
    }

    fun pauseAudio() {
        // The flag is set first so a prepare still in progress does not start audio.
        isStoppedByUser = true
        _isPlaying.value = false
        try {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
            }
        } catch (_: Exception) {}
    }

    fun stopAudio() {
        isStoppedByUser = true
        _isPlaying.value = false
        cleanupMediaPlayer()
    }

    private fun cleanupMediaPlayer() {
        try {
            mediaPlayer?.apply {
                setOnPreparedListener(null)
                setOnCompletionListener(null)
                setOnErrorListener(null)
                if (isPlaying) stop()
                release()
            }
        } catch (_: Exception) {}
        mediaPlayer = null
    }

    fun setSpeed(speed: Float) {
        _playbackSpeed.value = speed
        try {
            // A paused or preparing player is left alone; the stored speed is applied at the next
            // prepare.
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.let {
                    it.playbackParams = it.playbackParams.setSpeed(speed)
                }
            }
        } catch (_: Exception) {}
    }

    override fun onCleared() {
        super.onCleared()
        stopAudio()
    }
}
