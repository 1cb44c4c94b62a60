/*
 * Wraps a single Android TextToSpeech engine so callers can speak short messages in one of five
 * language codes. initTts creates the engine, and its success callback sets the pitch, applies the
 * saved language's locale, voice and rate, plays a silent warm-up and then runs any work queued
 * before the engine was ready. speakNow and prepareLanguage either act at once or queue a closure
 * in pending, and speakNow replaces the whole queue with its own request. The shared preparedLang
 * lets repeated calls in the same language skip resetting the locale and voice.
 */
package com.dalrevex.smartdawoom.util

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.speech.tts.Voice
import com.dalrevex.common.util.log.LogInsertFile
import timber.log.Timber
import java.text.Normalizer
import java.util.ArrayDeque
import java.util.Locale

object TTSObject {

    // ===== 전역 =====
    private val tag = TTSObject::class.java.simpleName
    private val logPrefix = "[TTS 호출]"

    /**
     * Closures run in arrival order by drainPending after a successful init. A failed init leaves
     * them queued until a later init succeeds.
     */
    private val pending: ArrayDeque<() -> Unit> = ArrayDeque()

    /**
     * Set only by the success callback, so work queued while false waits for drainPending.
     */
    @Volatile
    private var isReady = false

    @Volatile
    internal var preparedLang: String? = null

    /**
     * Lang codes missing from this map get rate 1.0 in applyRate.
     */
    private val rateByLang = mapOf(
        "kor" to 1.0f,
        "eng" to 0.85f,
        "vnm" to 0.85f,
        "jpn" to 1.0f,
        "chn" to 0.95f
    )

    var tts: TextToSpeech? = null

    // =========================
    // 초기화
    // =========================
    fun initTts(context: Context, pref: SharedPreferences) {
        // A failed init clears tts, so a later call can initialize again.
        if (tts != null) return // 이미 초기화됨

        // Reset before the new engine exists, so calls made during the asynchronous init are
        // queued.
        isReady = false
        var initFailed = false
        tts = TextToSpeech(context.applicationContext) { status ->
            if (status == TextToSpeech.SUCCESS) {
                isReady = true

                tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                    override fun onStart(utteranceId: String?) {
                        Timber.d("TTS start: $utteranceId")
                    }

                    override fun onDone(utteranceId: String?) {
                        Timber.d("TTS done: $utteranceId")
                    }

                    override fun onError(utteranceId: String?) {
                        Timber.d("TTS error: $utteranceId")
                    }

                    override fun onError(utteranceId: String?, errorCode: Int) {
                        Timber.e("TTS error: $utteranceId code=$errorCode")
                    }

                })

                tts?.setPitch(1.0f)
                tts?.setSpeechRate(1.0f) // 초기 기본값, 아래에서 언어별 확정

                // 앱 시작 시 현재 언어로 1회 준비
                val savedLang = SharedPrefUtil.getLang(pref)
                applyLocaleAndVoice(localeOf(savedLang))
                applyRate(savedLang)
                // The success callback leaves preparedLang unset, so the first speakNow or
                // prepareLanguage reapplies the locale and voice even for the saved language.
                warmUpTts(savedLang)

                // 큐 비우기
                drainPending()

                Timber.i("TTS ready.")
                Timber.d("voice=${tts?.voice?.name}, locale=${tts?.voice?.locale}, networkRequired=${tts?.voice?.isNetworkConnectionRequired}")
            } else {
                Timber.e("TTS init failed: $status")
                initFailed = true
                // When the callback runs after the constructor has returned, tts already holds the
                // failed engine, so it is shut down here.
                tts?.shutdown()
                tts = null
            }
        }
        // Without an engine the failure is reported inside the constructor, before tts is set.
        if (initFailed) {
            tts?.shutdown()
            tts = null
        }
    }

    // Locale에 대응하는 Voice 설정
    private fun applyLocaleAndVoice(locale: Locale) {
        // 기본 로케일 파라미터만 사용
        val langResult: Int? = tts?.setLanguage(locale)

        // 언어 미지원/누락만 폴백
        if (langResult == TextToSpeech.LANG_MISSING_DATA ||
            langResult == TextToSpeech.LANG_NOT_SUPPORTED
        ) {
            // The voice search is skipped on this path, so the engine's default US English voice
            // is kept.
            Timber.w("lang not supported: $locale → fallback en-US")
            tts?.setLanguage(Locale.US)
            return
        }

        // 음성 선택: 오프라인 우선, 없으면 온라인
        val voices = tts?.voices?.filter { it.locale == locale } ?: emptyList()
        // Prefers a voice that works offline. For voices [network-only A, local B], B is picked.
        // If none match the locale exactly, the current voice stays.
        val picked = voices.firstOrNull { !it.isNetworkConnectionRequired } ?: voices.firstOrNull()

        if ( picked != null ) {
            tts?.voice = picked
        }
        Timber.d("voice=${tts?.voice?.name}, locale=${tts?.voice?.locale}")
    }

    // "kor","eng","jpn","chn","vnm" → Locale
    private fun localeOf(lang: String): Locale = when (lang) {
        "kor" -> Locale.KOREAN
        "eng" -> Locale.US // 필요하면 영어권별(US/UK) 분기
        "jpn" -> Locale.JAPANESE
        "chn" -> Locale.SIMPLIFIED_CHINESE
        "vnm" -> Locale("vi", "VN")
        else  -> Locale.US
    }

    // 큐 비우기
    private fun drainPending() {
        while (pending.isNotEmpty()) {
            pending.removeFirst().invoke()
        }
    }

    // =========================
    // 발화
    // =========================
    // lang: "kor","eng","jpn","chn","vnm"
    fun speakNow(msg: String, lang: String) {

        // Clearing the queue also drops any prepareLanguage jobs queued earlier, so only the
        // newest message is spoken after init.
        if (!isReady) {
            // 과거 항목은 모두 버리고 최신만 유지
            pending.clear()

            // latestOnly
            pending.addLast {
                try {
                    // stop can throw IllegalStateException on an engine that is not usable, and
                    // that is ignored so the speak still runs.
                    tts?.stop()
                } catch (_: IllegalStateException) {
                }

                // 준비된 언어와 다르면 로케일/음성 적용
                if (preparedLang != lang) {
                    applyLocaleAndVoice(localeOf(lang))
                    preparedLang = lang
                }
                applyRate(lang)
                speakInternal(msg, TextToSpeech.QUEUE_FLUSH)
            }

            Timber.d("queued (flush): \"$msg\" ($lang)")

            return
        }

        // 준비됨 → 즉시 실행

        try {
            tts?.stop()
        } catch (_: IllegalStateException) {
        }

        if (preparedLang != lang) {
            applyLocaleAndVoice(localeOf(lang))
            preparedLang = lang
        }
        applyRate(lang)
        speakInternal(msg, TextToSpeech.QUEUE_FLUSH)
    }

    // 실제 발화 호출
    private fun speakInternal(text: String, queueMode: Int) {
        // Two calls in the same millisecond get the same utterance id.
        val id = "utt_${System.currentTimeMillis()}"
        // NFC composes decomposed sequences, such as separate Hangul jamo or Vietnamese base
        // letters plus diacritics, into single code points before the text reaches the engine.
        val normalized = Normalizer.normalize(text, Normalizer.Form.NFC)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tts?.speak(normalized, queueMode, null, id)
        } else {
            @Suppress("DEPRECATION")
            tts?.speak(normalized, queueMode, HashMap<String, String>())
        }
    }

    // =========================
    // 언어 사전 준비(선호 로딩, 외부에서 호출 가능)
    // =========================

    // 언어 사전 준비: 미준비 시 큐에 등록
    fun prepareLanguage(lang: String) {
        // 언어/속도 적용 작업
        val job: () -> Unit = job@{
            // An already-prepared language returns early without stopping speech or warming up
            // again.
            if (preparedLang == lang) {
                Timber.d("TTS language already prepared: $lang")
                return@job
            }

            // 진행 중 발화 중단 후 적용
            try {
                tts?.stop()
            } catch (_: IllegalStateException) {
            }
            applyLocaleAndVoice(localeOf(lang))
            applyRate(lang)
            preparedLang = lang

            // 예열(무음)
            warmUpTts(lang)

            Timber.d("TTS language prepared: lang=$lang, voice=${tts?.voice?.name}, networkRequired=${tts?.voice?.isNetworkConnectionRequired}")
        }

        if (!isReady) {
            // TTS 미준비면 작업 등록
            pending.addLast(job)
            Timber.d("TTS language prepare queued: $lang")
        } else {
            // 준비됨 → 즉시 실행
            job()
        }
    }

    // 예열(무음)
    private fun warmUpTts(lang: String) {
        // The silent warm-up needs the Bundle form of speak, which is only available from
        // Lollipop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
        val text = when (lang) {
            "eng" -> "Ready"
            "kor" -> "준비"
            "chn" -> "准备"
            "jpn" -> "準備"
            "vnm" -> "Sẵn sàng"
            else  -> "Ready"
        }
        // Volume 0 keeps the warm-up silent. QUEUE_FLUSH still discards whatever the engine had
        // queued.
        val params = Bundle().apply { putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, 0f) }
        tts?.speak(text, TextToSpeech.QUEUE_FLUSH, params, "tts_warmup_${lang}")
    }

    // rate 적용
    private fun applyRate(lang: String) {
        // For example, "eng" gives 0.85 and "fra" gives the 1.0 default.
        val r = rateByLang[lang] ?: 1f
        tts?.setSpeechRate(r)
    }

    // =========================
    // File Log
    // =========================
    fun fileLog(msg: String) {

        try {
            // Nothing is logged until StaticObject.baseContext is set.
            StaticObject.baseContext ?: return
            val txt = "$tag - $logPrefix - $msg"
            Timber.d("$tag, [LOG] $txt")
            // Only the raw msg goes to the file, without the tag or prefix, and only on API 28 and
            // above. Any exception thrown while logging is swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) LogInsertFile.write(msg)
        } catch (e: Exception) {
        }
    }

}
