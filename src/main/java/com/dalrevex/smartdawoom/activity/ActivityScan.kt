/*
 * Shows a continuous barcode scanner and returns the first decoded code to the caller as
 * RESULT_OK, with "result" and "format" extras. onCreate counts the cameras, picks the starting
 * camera id, wires up the scanner callback and, when there is more than one camera, a button that
 * swaps between ids 0 and 1 by pausing and resuming the scanner. The scanner view follows the
 * activity lifecycle through onResume and onPause. Both exits, the close button and a scan result,
 * go through customFinish, which plays a hide animation and finishes 200 ms later.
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
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.camera.CameraSettings
import com.dalrevex.common.util.etc.DeviceInformation
import com.dalrevex.common.util.obj.PopupStatus
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.util.StaticObject

class ActivityScan: CustomActivity(), DecoratedBarcodeView.TorchListener {
    override var tag: String = "ActivityScan"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_scan)
        setSize()
        setEvent()

        // 카메라 개수 조사
        var numCams: Int
        // If the camera service query fails, the error is logged and the count is treated as zero
        // cameras, so the swap button stays hidden and the starting id stays at 1.
        try {
            val cameraManager = this.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            numCams = cameraManager.cameraIdList.size
        } catch (th: Throwable) {
            fileLog("카메라갯수체크.오류: $th")
            numCams = 0
        }

        // 카메라 초기 세팅
        val settings = CameraSettings()
        // Camera id 1 is the default; devices with one camera and the two listed device models start on id 0.
        settings.requestedCameraId = if( numCams == 1 ) 0 else 1
        val deviceInfo = DeviceInformation(this)
        if( deviceInfo.getDeviceModel()=="CTD-7000" || deviceInfo.getDeviceModel()=="CTD-7100" ) {
            settings.requestedCameraId = 0
        }
        findViewById<DecoratedBarcodeView>(R.id.barcode_scanner).setTorchListener(this)
        // The settings are set in onCreate, before onResume first resumes the scanner, so the
        // first camera opened uses the chosen id.
        findViewById<DecoratedBarcodeView>(R.id.barcode_scanner).barcodeView.cameraSettings = settings

        // 바코드 인식 처리
        findViewById<DecoratedBarcodeView>(R.id.barcode_scanner).decodeContinuous(object: BarcodeCallback {
            // 바코드 분석 결과
            override fun barcodeResult(result: BarcodeResult?) {
                // A null result is ignored. For a decoded code, the text and format name go back
                // to the caller and the screen closes. The flag in customFinish stops further
                // decodes during the closing animation from running the close twice.
                result?.apply {
                    val intent = Intent()
                    intent.putExtra("result", result.text)
                    intent.putExtra("format", result.barcodeFormat.toString())
                    setResult(Activity.RESULT_OK, intent)
                    customFinish()
                }
            }

            // 추천 분석 결과가 필요하면 이용 (미제공)
            override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {

            }
        })


        // 카메라전환 버튼 활성
        if( numCams > 1 ) {
            findViewById<ImageView>(R.id.as_camchange).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.as_camchange).setOnClickListener {
                // The direct lifecycle calls pause the scanner, so the new id takes effect when
                // onResume restarts it. Any id other than 1 switches to 1.
                onPause()
                if( findViewById<DecoratedBarcodeView>(R.id.barcode_scanner).barcodeView.cameraSettings.requestedCameraId==1 )
                    findViewById<DecoratedBarcodeView>(R.id.barcode_scanner).barcodeView.cameraSettings.requestedCameraId = 0
                else
                    findViewById<DecoratedBarcodeView>(R.id.barcode_scanner).barcodeView.cameraSettings.requestedCameraId = 1

                onResume()
            }
        }
        openAni(findViewById<ConstraintLayout>(R.id.as_main_layout)) {  }
    }

    override fun setSize() {
        setVRAll(findViewById<ConstraintLayout>(R.id.root_layout))
    }

    override fun setEvent() {
        findViewById<ImageView>(R.id.as_closebtn).setOnClickListener {
            customFinish()
        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<DecoratedBarcodeView>(R.id.barcode_scanner).resume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<DecoratedBarcodeView>(R.id.barcode_scanner).pause()
    }

    // 닫기
    fun customFinish() {
        // The flag is cleared before anything else, so repeated calls, such as a close tap
        // arriving with a scan result, run the close sequence once.
        if( closeBool ) {
            closeBool = false
            StaticObject.screenRefreshSec = 0

            // 액티비티 셧다운!!!!
            val clp = AnimationUtils.loadAnimation(this@ActivityScan, R.anim.calc_layout_hide)
            findViewById<ConstraintLayout>(R.id.as_main_layout).startAnimation(clp)
            PopupStatus.close(PopupStatus.openLevel)
            // Finishing 200 ms later gives the hide animation time to play.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    finish()
                }, 200)
        }
    }

    /**
     * There is no super call, so the back key does nothing.
     */
    override fun onBackPressed() {
    }

    override fun onTorchOn() {
    }

    override fun onTorchOff() {
    }
}
