/*
 * Shows a CameraX preview and hands its analysis frames to analyze on a one-thread executor, where
 * a single zxing reader decodes them. The first code found is passed to the UI thread, which sets
 * the result and calls customFinish. closeBool, inherited from CustomActivity, is the shared
 * guard: customFinish sets it to false, so a later decoded frame or a second close tap does
 * nothing. The back key is ignored, so the screen closes only through the close button or a scan.
 */
package com.dalrevex.smartdawoom.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageProxy
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.dalrevex.common.util.obj.PopupStatus
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.StaticObject
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Code scanner for the "OrderPAD 3" model, whose camera works through CameraX rather than the
 * zxing camera view ActivityScan uses. Frames are decoded with zxing; the first code found is
 * returned like ActivityScan does, as "result" and "format" with RESULT_OK.
 */
class ActivitySunmiScan : CustomActivity() {
    override var tag: String = "ActivitySunmiScan"

    private lateinit var cameraController: LifecycleCameraController
    /**
     * A single thread means analyze calls never overlap, so the one reader below is only used by
     * one frame at a time.
     */
    private val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * The reader is reused for every frame and reset after each attempt, so state from one frame
     * does not carry into the next.
     */
    private val reader = MultiFormatReader()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sunmi_scan)
        setSize()
        setEvent()

        cameraController = LifecycleCameraController(this)
        // Like ActivityScan, the front camera is the default; the switch button toggles to the back.
        cameraController.cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
        cameraController.setImageAnalysisAnalyzer(analysisExecutor, this::analyze)
        findViewById<PreviewView>(R.id.previewView).controller = cameraController
        // Binding to this activity's lifecycle starts and stops the camera along with the screen.
        cameraController.bindToLifecycle(this)

        // 카메라전환 버튼: 카메라가 둘 이상일 때만 보인다
        val numCams = try {
            (getSystemService(Context.CAMERA_SERVICE) as CameraManager).cameraIdList.size
        } catch (th: Throwable) {
            fileLog("카메라갯수체크.오류: $th")
            // A count of 0 hides the switch button below.
            0
        }
        findViewById<ImageView>(R.id.as_camchange).visibility = if (numCams > 1) View.VISIBLE else View.GONE

        openAni(findViewById<ConstraintLayout>(R.id.as_main_layout)) { }
    }

    override fun setSize() {
        setVRAll(findViewById<ConstraintLayout>(R.id.root_layout))
    }

    override fun setEvent() {
        findViewById<ImageView>(R.id.as_closebtn).setOnClickListener {
            customFinish()
        }
        findViewById<ImageView>(R.id.as_camchange).setOnClickListener {
            cameraController.cameraSelector =
                if (cameraController.cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) CameraSelector.DEFAULT_BACK_CAMERA
                else CameraSelector.DEFAULT_FRONT_CAMERA
        }
    }

    /** Decodes the frame's luminance plane; a frame without a code is dropped and scanning goes on. */
    private fun analyze(image: ImageProxy) {
        try {
            val plane = image.planes[0]
            val buffer = plane.buffer
            val data = ByteArray(buffer.remaining())
            buffer.get(data)
            // rowStride is given as the data width so padding at each row's end is skipped: with a
            // stride of 1280 and a width of 1200, rows start 1280 bytes apart and only the first
            // 1200 bytes are read.
            val source = PlanarYUVLuminanceSource(
                data, plane.rowStride, image.height, 0, 0, image.width, image.height, false
            )
            val result = try {
                reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
            } catch (e: NotFoundException) {
                // A frame without a code gives no result; any other decode error reaches the outer
                // catch and is logged.
                null
            } finally {
                reader.reset()
            }
            if (result != null) runOnUiThread {
                // Several frames may decode before the analyzer is cleared, and only the first one
                // to reach the UI thread sets the result.
                if (!closeBool) return@runOnUiThread
                val intent = Intent()
                intent.putExtra("result", result.text)
                intent.putExtra("format", result.barcodeFormat.toString())
                setResult(Activity.RESULT_OK, intent)
                customFinish()
            }
        } catch (e: Exception) {
            fileLog("스캔분석.오류: $e")
        } finally {
            // Closing the frame is required before CameraX delivers the next one, whether or not
            // decoding succeeded.
            image.close()
        }
    }

    // 닫기
    fun customFinish() {
        if (closeBool) {
            closeBool = false
            StaticObject.screenRefreshSec = 0
            // Analysis stops first, so no frame is decoded during the 200 ms exit animation.
            cameraController.clearImageAnalysisAnalyzer()

            val clp = AnimationUtils.loadAnimation(this@ActivitySunmiScan, R.anim.calc_layout_hide)
            findViewById<ConstraintLayout>(R.id.as_main_layout).startAnimation(clp)
            PopupStatus.close(PopupStatus.openLevel)
            Handler(Looper.getMainLooper()).postDelayed({ finish() }, 200)
        }
    }

    override fun onDestroy() {
        // The executor is shut down here because the camera stops with the lifecycle, so no new
        // frames are queued after this.
        analysisExecutor.shutdown()
        super.onDestroy()
    }

    override fun onBackPressed() {
    }
}
