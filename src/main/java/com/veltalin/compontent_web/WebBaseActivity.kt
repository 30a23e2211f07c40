/*
 * Hosts a web page in an X5 WebView and acts as a two-way bridge between the page and native code.
 * onCreate must run in order: subclass init, initWebView (which has to assign mWebView), the
 * toolbar, the settings, then loading the "url" extra and registering this activity as the
 * "android" JavaScript object. Page calls arrive on @JavascriptInterface methods. Replies go back
 * through evaluateJavascript into named page functions, posted to the UI thread first. The image
 * paths all end in onActivityResult: file chooser, camera with editing, and edit_photo. Subclasses
 * supply storage, user, token and saving of edited pictures.
 */
package com.veltalin.compontent_web

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.ActivityManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.os.Process
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.webkit.JavascriptInterface
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import com.veltalin.compontent_base.CaptureActivity
import com.veltalin.compontent_base.annotation.ActivityFeature
import com.veltalin.compontent_sdk.utils.Base64Utils
import com.veltalin.compontent_sdk.utils.LogUtils
import com.veltalin.compontent_sdk.utils.StringUtils
import com.veltalin.compontent_sdk.utils.ToastUtils
import com.veltalin.compontent_web.color.ColorParser
import com.veltalin.compontent_web.model.DYJsResult
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.imaging.IMGEditActivity
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import engine.CompressEngine
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.Locale

/**
 * Subclasses must set mWebView inside initWebView, because initWebSettings, loadUrl and
 * registerJsInterface use it with !! right after, and a null throws NullPointerException during
 * onCreate.
 */
abstract class WebBaseActivity : RxAppCompatActivity() {
    protected var mToolbar: Toolbar? = null

    protected var mProgress: ProgressBar? = null

    protected var mWebView: WebView? = null

    protected lateinit var mLinearLayout: LinearLayout
    /**
     * Holds the JavaScript function that toJsResult calls. callNative overwrites it, and the 889
     * edit branch reads it later, so the most recent callNative decides where a finished edit is
     * reported.
     */
    var callbackMethod: String? = ""

    protected var mTitle: TextView? = null
    var oneButton: Button? = null
    var twoButton: Button? = null
    var threeButton: Button? = null

    protected abstract fun init()

    protected abstract fun initWebView()

    /**
     * Set by the legacy openFileChooser path. onActivityResult checks it before
     * uploadCallbackAboveL, and each handler nulls its callback after replying once.
     */
    private var uploadCallback: ValueCallback<*>? = null

    private var uploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Assigned only in openImageChooser. Camera results read it when the returned Intent is null,
     * so it must be initialised before either handler runs.
     */
    private lateinit var imageUri: Uri
    private var editFileName: String? = null
    /**
     * Destination of the most recent edit. sendPicData reports it, the 889 branch encodes it, and
     * its parent folder is the only place sendSaveDataBase64 will read.
     */
    private var editPhotoPath: String? = null
    /**
     * Non-null only when edit_photo is told its input came from compression; that input file is
     * deleted after a successful 889 edit.
     */
    private var editSourcePath: String? = null
    private val requestCodeLocation = 1000
    private val requestCodeImage = 3
    /**
     * Stack of received page titles, appended on each onReceivedTitle and popped by doGoback to
     * restore the previous title.
     */
    private var titleList: MutableList<String> = mutableListOf()
    /**
     * Stays empty until geocoding succeeds; it is passed as the watermark address in
     * startImageEdit.
     */
    var address: String = ""
    private var projectName = ""
    private var maxNum = 9

    abstract fun getUserInfo(): String?


    @JavascriptInterface
    open fun authorizationFailed() {
        authorizationError()
    }

    abstract fun authorizationError()

    @JavascriptInterface
    open fun backWeb() {
        finish()
    }

    abstract fun getCurrentToken(): String?

    abstract fun getUserName(): String?

    abstract fun getWebData(key: String): String

    abstract fun getImageBase64ByUrl(url: String): String

    abstract fun saveEditedPicture(base64: String): String?

    @JavascriptInterface
    open fun deleteData(key: String) {
        deleteWebData(key)
    }

    abstract fun deleteWebData(key: String)

    protected fun loadUrl(url: String?) {
        // Throws NullPointerException if initWebView left mWebView unset. A null url from a
        // missing extra is passed through unchanged.
        mWebView!!.loadUrl(url)
    }

    @JavascriptInterface
    open fun getImageBase64(path: String?) {
        // JavaScript bridge calls arrive off the UI thread, so each reply is posted to the UI
        // thread before it touches the WebView through loadUrlJs.
        runOnUiThread {
            pushImageBase64(this, path)
        }
    }

    @JavascriptInterface
    open fun getSaveData(key: String) {
        runOnUiThread {
            sendSaveData(this, key)
        }
    }

    @JavascriptInterface
    open fun getSaveDataBase64(path: String?) {
        runOnUiThread {
            sendSaveDataBase64(path, this)
        }
    }

    @JavascriptInterface
    open fun getToken() {
        runOnUiThread {
            sendToken(this)
        }
    }

    @JavascriptInterface
    open fun getUserData() {
        runOnUiThread {
            sendUserData(this)
        }
    }

    @JavascriptInterface
    open fun headerBackColor(color: String, type: String) {
        runOnUiThread {
            applyHeaderColors(color, type, this)
        }
    }

    @SuppressLint("JavascriptInterface")
    private fun registerJsInterface() {
        // The page reaches this activity as window.android. Only methods marked
        // @JavascriptInterface are callable from it.
        mWebView!!.addJavascriptInterface(this, "android")
    }


    @JavascriptInterface
    open fun openPic(num: String, objectName: String) {
        // num must be a decimal integer string, or toInt throws NumberFormatException. The camera
        // result comes back under PictureConfig.CHOOSE_REQUEST and then goes on to editing.
        maxNum = num.toInt()
        projectName = objectName
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).setCompressEngine(CompressEngine()).forResultActivity(PictureConfig.CHOOSE_REQUEST)
    }

    @JavascriptInterface
    open fun callNative(json: String) {
        // Malformed JSON returns silently with no reply. callbackMethod is stored before the
        // method lookup, so even a lookup failure is reported to the page's callback.
        val call = try { JSONObject(json) } catch (e: Exception) { return }
        callbackMethod = call.optString("callbackMethod")
        // Looks up a public method on the runtime class by the "method" name, taking exactly one
        // JSONObject. For example, {"method":"foo","callbackMethod":"cb"} calls foo(call) with the
        // whole object. If foo is missing, cb receives a failed/no_method_found result.
        val method = try { javaClass.getMethod(call.optString("method"), JSONObject::class.java) } catch (e: NoSuchMethodException) {
            toJsResult(callbackMethod, Gson().toJson(DYJsResult("failed", "no_method_found", "")))
            return
        }
        // Any exception thrown inside the invoked method comes back wrapped in
        // InvocationTargetException.
        method.invoke(this, call)
    }

    fun sendData(js: String) {
        // Safe to call from any thread because it posts itself. In script text, a leading
        // "javascript:" parses as a statement label, so the call after it still runs.
        runOnUiThread { mWebView?.evaluateJavascript(js) { value -> logJsResult(value) } }
    }

    fun toJsResult(callback: String?, json: String) {
        // Builds the script cb('<json>'). For example, callback "cb" with json {"a":1} becomes
        // javascript:cb('{"a":1}').
        sendData("javascript:$callback('$json')")
    }


    open fun loadUrlJs(info: String) {
        // Unlike sendData this does not switch threads, so callers must already be on the UI
        // thread; the companion senders are all reached through runOnUiThread or onActivityResult.
        mWebView!!.evaluateJavascript(info) { value -> logJsResult(value) }
    }

    @SuppressLint("JavascriptInterface")
    private fun initWebSettings() {
        mWebView!!.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        // JavaScript must stay enabled for the bridge and the reply scripts to work. DOM storage
        // and file access are enabled for the loaded pages.
        val webSettings: WebSettings = mWebView!!.settings
        webSettings.setAppCacheEnabled(true)
        webSettings.domStorageEnabled = true
        webSettings.builtInZoomControls = false
        webSettings.useWideViewPort = true
        webSettings.javaScriptEnabled = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowFileAccess = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.loadWithOverviewMode = true
        // The extension call is wrapped so that any failure is only printed, and the remaining
        // settings still apply.
        if (mWebView != null && mWebView!!.settingsExtension != null) {
            try {
                mWebView!!.settingsExtension.setContentCacheEnable(true)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
        val dm = DisplayMetrics()
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        windowManager.defaultDisplay.getMetrics(dm)
        // Chooses the default zoom by screen density. For example, xhigh maps to FAR, while xxhigh
        // and every density not listed fall to MEDIUM.
        when (dm.densityDpi) {
            DisplayMetrics.DENSITY_HIGH -> {
                webSettings.defaultZoom = WebSettings.ZoomDensity.FAR
            }
            DisplayMetrics.DENSITY_MEDIUM -> {
                webSettings.defaultZoom = WebSettings.ZoomDensity.MEDIUM
            }
            DisplayMetrics.DENSITY_LOW -> {
                webSettings.defaultZoom = WebSettings.ZoomDensity.CLOSE
            }
            DisplayMetrics.DENSITY_TV, DisplayMetrics.DENSITY_XHIGH ->
                webSettings.defaultZoom = WebSettings.ZoomDensity.FAR
            else -> webSettings.defaultZoom = WebSettings.ZoomDensity.MEDIUM
        }
        mWebView!!.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // finish() does not end this method, so a matching http URL still goes through the
                // load branch below.
                if (url!!.contains("http://www.youtube.com")) {
                    this@WebBaseActivity.finish()
                }
                // http and https links load in this same WebView, and returning true stops the
                // default handling. tel: links open the dialer, which needs no call permission.
                // Any other scheme is left to the default handling.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view!!.loadUrl(url)
                    return true
                }

                //处理打电话
                if (url.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    startActivity(intent)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        mWebView!!.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                mProgress!!.progress = newProgress
                // The bar hides once progress reaches 100 and shows for any smaller value.
                if (newProgress >= 100) {
                    mProgress!!.visibility = View.GONE
                } else {
                    mProgress!!.visibility = View.VISIBLE
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                mTitle?.text = title
                // Each title is pushed so that doGoback can show the title of the page it returns
                // to.
                titleList.add(title!!)
                super.onReceivedTitle(view, title)
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onShowFileChooser(
                    webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: WebChromeClient.FileChooserParams?,
            ): Boolean {
                // Returning true commits this activity to answering filePathCallback.
                // handleImageResult always calls it exactly once and then clears it.
                uploadCallbackAboveL = filePathCallback
                openImageChooser()
                return true
            }

            override fun openFileChooser(fileUploadCallback: ValueCallback<Uri>, acceptType: String?,
                                         capture: String?) {
                uploadCallback = fileUploadCallback
                openImageChooser()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature has to be requested before setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        val anno: ActivityFeature? = this.javaClass.getAnnotation(ActivityFeature::class.java)

        // A subclass can choose its own layout through @ActivityFeature. A missing annotation or a
        // layout of 0 falls back to activity_web_base.
        if (anno != null && anno.layout != 0) {
            setContentView(anno.layout)
        } else {
            setContentView(R.layout.activity_web_base)
        }


        // Any layout that is used must contain these ids, because mToolbar and mTitle are later
        // dereferenced with !!.
        mToolbar = findViewById(R.id.toolbar)
        mToolbar!!.setNavigationIcon(com.veltalin.compontent_base.R.mipmap.ic_arrow_back)
        mTitle = findViewById(R.id.title)
        mProgress = findViewById(R.id.mProgress)
        mLinearLayout = findViewById(R.id.mLinearLayout)

        // Binding happens after setContentView so that subclass view fields resolve against the
        // inflated layout.
        ButterKnife.bind(this)

        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColor(this, Color.WHITE, 0)

        init()
        initWebView()
        initToolbar()
        initWebSettings()
        loadUrl(intent.getStringExtra("url"))
        registerJsInterface()
        // The toolbar shows when the extra is absent (default 1) or equal to 1, and any other
        // value hides it.
        val isShowTitleFlag = intent.getIntExtra("showTitle", 1)
        mToolbar!!.visibility = if (isShowTitleFlag == 1) View.VISIBLE else View.GONE

        mTitle!!.setOnClickListener {
            onTitleClicked(it)
        }

        val hasLocationInfo = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        // Location starts only if both fine and coarse permissions are already granted; this check
        // never asks the user.
        if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
        ) {
            startLocation()
        }
    }

    private fun onTitleClicked(view: View?) {
        // Tapping the title opens the camera for a single photo with an empty project name.
        openPic("1", "")
    }

    @JavascriptInterface
    open fun openQR() {
        // Request code 9527 ties this scan to the QR branch in onActivityResult.
        startActivityForResult(Intent(this, CaptureActivity::class.java), 9527)
    }

    private fun findProcessName(context: Context?): String? {
        if (context == null) return null
        val am = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val activityManager = am
        val list = activityManager.runningAppProcesses
        for (processInfo in list) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName
            }
        }
        return null
    }

    private fun startLocation() {
        // Geocoding blocks on I/O, so it runs on a new thread and writes address from there.
        Thread { requestLocation(this) }.start()
    }

    private fun requestLocation(activity: WebBaseActivity) {
        val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Permissions are requested only when both are denied. Otherwise the last known network
        // location is used, and when it is null address keeps its old value.
        if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(activity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION),
                    requestCodeLocation)
        } else {
            val location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (location != null) {
                getAddress(location)
            }
        }
    }

    /**
     * 根据定位结果解析出地址文字，保存到 address
     */
    private fun getAddress(location: Location) {
        // Only the first geocoder result is used. On IOException, addresses stays null and address
        // is left untouched.
        val geocoder = Geocoder(this, Locale.getDefault())
        var addresses: List<Address>? = null
        try {
            addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        if (addresses != null && addresses.isNotEmpty()) {
            address = if (StringUtils.isNotEmpty(addresses[0].getAddressLine(0))) {
                addresses[0].getAddressLine(0)
            } else if (StringUtils.isNotEmpty(addresses[0].featureName)) {
                addresses[0].adminArea + addresses[0].featureName
            } else {
                val maxLine: Int = addresses[0].maxAddressLineIndex
                if (maxLine >= 2) {
                    addresses[0].getAddressLine(1) + addresses[0].getAddressLine(2)
                } else {
                    addresses[0].getAddressLine(1) ?: ""
                }
            }
        }
    }

    private fun openImageChooser() {
        // A MediaStore row is created before the camera runs so that a captured photo has a target
        // URI. API 29 and above use RELATIVE_PATH, and older versions give an absolute DATA path.
        val dir = Environment.getExternalStorageDirectory().absolutePath + "/dywy/"
        val fileName = "IMG_" + System.currentTimeMillis() + ".jpg"
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG")
        if (Build.VERSION.SDK_INT >= 29) {
            //android 10 适配
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Pictures")
        } else {
            //拍照之前，获取图片期望存储路径+文件名
            values.put(MediaStore.Images.ImageColumns.DATA, dir + fileName)
        }
        // The !! throws if the resolver refuses the insert.
        imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!

        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

        val pickIntent = Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        pickIntent.type = "image/*"

        // The gallery picker, which allows multiple selection, is the main choice, and the camera
        // is offered as an extra initial intent. Both return under requestCodeImage.
        val chooserIntent = Intent.createChooser(pickIntent, "图片选择")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(takePhotoIntent))

        startActivityForResult(chooserIntent, requestCodeImage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The legacy callback is checked first. If neither callback is set, only a toast is shown.
        if (requestCode == requestCodeImage) {
            if (uploadCallback != null) {
                handleFileResult(resultCode, data)
            } else if (uploadCallbackAboveL != null) {
                handleImageResult(resultCode, data)
            } else {
                ToastUtils.showToast("发生错误")
            }
        }

        if (requestCode == 9527) {
            if (null != data) {
                // A result with no extras ends the whole method; the later branches need other
                // request codes, so nothing else is skipped.
                val bundle = data.extras ?: return
                if (bundle.getInt(CaptureActivity.RESULT_TYPE) == CaptureActivity.RESULT_SUCCESS) {
                    val result = bundle.getString(CaptureActivity.RESULT_STRING)
                    runOnUiThread {
                        sendQRCodeInfo(this, result)
                    }
                } else if (bundle.getInt(CaptureActivity.RESULT_TYPE) == CaptureActivity.RESULT_FAILED) {
                    ToastUtils.showToast("解析二维码失败")
                }
            }
        }
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Each selected item uses its compressed path when there is one, else its real path.
            // Editing then starts with watermark on and request 888.
            val selectMedia: List<String> = PictureSelector.obtainSelectorList(data).map { it.compressPath ?: it.realPath }
            startImageEdit(selectMedia)
        }
        // After a 888 edit the page receives the edited file path through getPicData.
        if (requestCode == 888 && resultCode == RESULT_OK) {
            runOnUiThread {
                sendPicData(this)
            }
        }
        if (requestCode == 889 && resultCode == RESULT_OK) {
            // The edited file is base64-encoded and saved by the subclass. A null key sends no
            // reply to the page, but the compressed source is deleted in either case.
            val key = saveEditedPicture(Base64Utils.encodeFile(editPhotoPath))
            if (key != null) toJsResult(callbackMethod, Gson().toJson(DYJsResult("success", "", listOf(key))))
            editSourcePath?.let { File(it).delete() }
        }


    }

    @Suppress("UNCHECKED_CAST")
    private fun handleImageResult(resultCode: Int, data: Intent?) {
        if (RESULT_OK == resultCode) {
            // A null Intent means the camera took the photo: it wrote to the EXTRA_OUTPUT target,
            // so imageUri is delivered.
            if (data == null) {
                //手机拍照
                uploadCallbackAboveL!!.onReceiveValue(arrayOf(
                        imageUri))
            } else {
                val clipData = data.clipData
                if (clipData != null) {
                    //多选
                    val count = clipData.itemCount
                    if (count > 0) {
                        // Multi-select returns a clipData with one URI per picked item, copied in
                        // order. An empty clip replies null.
                        val uris = arrayOfNulls<Uri>(count)
                        for (i in 0 until count) {
                            val item = clipData.getItemAt(i)
                            uris[i] = item.uri
                        }
                        uploadCallbackAboveL!!.onReceiveValue(uris as Array<Uri>)
                    } else {
                        uploadCallbackAboveL!!.onReceiveValue(null)
                    }
                } else if (data.data != null) {
                    uploadCallbackAboveL!!.onReceiveValue(arrayOf(data.data!!))
                } else {
                    uploadCallbackAboveL!!.onReceiveValue(null)
                }
            }
        } else {
            uploadCallbackAboveL!!.onReceiveValue(null)
        }
        // Cleared so that a later chooser is not answered with a stale callback.
        uploadCallbackAboveL = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleFileResult(resultCode: Int, data: Intent?) {
        if (RESULT_OK == resultCode) {
            if (data == null) {
                //手机拍照
                (uploadCallback as ValueCallback<Uri>).onReceiveValue(imageUri)
            } else {
                // 标准选图
                val result = data.data
                if (result != null) {
                    (uploadCallback as ValueCallback<Uri>).onReceiveValue(data.data)
                } else {
                    (uploadCallback as ValueCallback<Uri>).onReceiveValue(null)
                }
            }
        } else {
            (uploadCallback as ValueCallback<Uri>).onReceiveValue(null)
        }
        uploadCallback = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                doGoback()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun doGoback() {
        // Title restore example: with titles [A,B,C], going back shows B and leaves [A,B]. With
        // [A] alone it shows A and leaves the list empty.
        if (mWebView!!.canGoBack()) {
            mProgress!!.visibility = View.GONE
            mWebView!!.goBack()
            var titleOffset = 1
            if (titleList.size >= 2) {
                titleOffset = 2
            }
            mTitle!!.text = titleList[titleList.size - titleOffset]
            titleList.removeAt(titleList.size - 1)
        } else {
            // When there is no page history, back closes the activity.
            finish()
        }
    }

    override fun onBackPressed() {
        doGoback()
    }

    private fun initToolbar() {
        if (mToolbar != null) {
            // The toolbar's own title is blanked so that only the mTitle view shows the page
            // title.
            mToolbar!!.title = ""
            setSupportActionBar(mToolbar)
        }
    }

    @JavascriptInterface
    open fun saveData(data: String) {
        saveWebData(data)
    }

    abstract fun saveWebData(data: String)

    /**
     * Not exposed to the page. It edits a single file under request 889, so the result is saved
     * through saveEditedPicture and reported to callbackMethod.
     */
    fun edit_photo(path: String, projectName: String?, enableWatermark: Boolean, isFromLubanCompress: Boolean) {
        this.projectName = projectName ?: ""
        editSourcePath = if (isFromLubanCompress) path else null
        startImageEdit(listOf(path), enableWatermark, 889)
    }

    /**
     * 选择图片后打开编辑页面，编辑结果保存到 editPhotoPath
     */

    private fun startImageEdit(selectMedia: List<String>, watermark: Boolean = true, requestCode: Int = 888) {
        // Only the first path is edited. The result goes beside the source as edit_<millis>.jpg,
        // and editPhotoPath records that for the result branches.
        val file = File(selectMedia[0])
        val intent = Intent(this, IMGEditActivity::class.java)
        editFileName = "edit_" + System.currentTimeMillis() + ".jpg"
        editPhotoPath = file.parent + "/" + editFileName
        intent.putExtra("IMAGE_URI", Uri.fromFile(file))
        intent.putExtra("IMAGE_SAVE_PATH", editPhotoPath)
        // Watermark extras are only sent when watermark is true, and address may still be "".
        if (watermark) {
            intent.putExtra("user", getUserName())
            intent.putExtra("address", address)
            intent.putExtra("COMNAME", projectName)
        }
        startActivityForResult(intent, requestCode)
    }

    companion object {
        private fun applyHeaderColors(color: String, type: String, activity: WebBaseActivity) {

            // Only the exact strings "0x00000000" and "0xFFFFFFFF" switch the status bar to light
            // or dark text. Any other type leaves the text mode as it is, and the bar colour is
            // still applied.
            var barColor = ColorParser.hexToArgbColor(color);

            Log.e("color", "==" + color + "==" + type + "==" + barColor);
            if (type == "0x00000000") {
                //黑色字体

                StatusBarUtil.setLightMode(activity);
            } else if (type == "0xFFFFFFFF") {
                // 白色字体
                StatusBarUtil.setDarkMode(activity);
            }
            StatusBarUtil.setColor(activity, barColor, 0)
        }

        private fun sendUserData(activity: WebBaseActivity) {
            // The user info is inserted raw between single quotes and passed as a string argument
            // to getUserData.
            activity.loadUrlJs("javascript:getUserData('" + activity.getUserInfo() + "')")
        }

        private fun sendToken(activity: WebBaseActivity) {
            activity.loadUrlJs("javascript:getToken('" + activity.getCurrentToken() + "')")
        }

        /**
         * A page reads only the folder of the edited picture that getPicData named to it; a path outside it reads
         * as a missing file ("").
         */
        private fun sendSaveDataBase64(path: String?, activity: WebBaseActivity) {
            // Example: editPhotoPath /a/b/edit_1.jpg gives folder /a/b, so /a/b/edit_1.jpg is
            // read. /a/b/../c.jpg resolves to /a/c.jpg and is refused. With no edit yet, folder is
            // null and the page gets "".
            val folder = activity.editPhotoPath?.let { File(it).parent }
            activity.loadUrlJs("javascript:getSaveDataBase64('" + Base64Utils.encodeFile(fileInside(folder, path)) + "')")
        }

        /** The file that path names when it lies inside folder, else null. */
        private fun fileInside(folder: String?, path: String?): String? {
            if (folder == null || path == null) return null
            val file = File(path).canonicalFile
            // canonicalFile resolves ".." and symbolic links before the check. The trailing
            // separator keeps a sibling such as /a/bc from counting as inside /a/b.
            return if (file.path.startsWith(File(folder).canonicalPath + File.separator)) file.path else null
        }

        private fun sendPicData(activity: WebBaseActivity) {
            activity.loadUrlJs("javascript:getPicData('" + activity.editPhotoPath + "')")
        }

        private fun sendQRCodeInfo(activity: WebBaseActivity, result: String?) {
            // 扫码内容作为转义后的字符串字面量传给页面
            activity.loadUrlJs("javascript:getQRCodeInfo(" + JSONObject.quote(result ?: "null") + ")")
        }

        private fun logJsResult(value: String?) {
            LogUtils.debug("调用JS", "调用成功")
        }

        private fun sendSaveData(activity: WebBaseActivity, key: String) {
            val saveDate = activity.getWebData(key)
            // The stored value is inserted without quotes, so the page evaluates it as a
            // JavaScript expression; for example, JSON text arrives as an object.
            activity.loadUrlJs("javascript:getSaveData($saveDate)")
        }

        private fun pushImageBase64(activity: WebBaseActivity, path: String?) {
            val releasePath = Environment.getExternalStorageDirectory().toString()
            if (path == null) return
            val folder = "$releasePath/dywy/webPic"
            // Everything before the first "/" is dropped: "x/y.jpg" becomes folder + "//y.jpg",
            // which File normalises to folder/y.jpg. With no slash, indexOf gives -1, maxOf makes
            // it 0, and "y.jpg" maps to folder/y.jpg. Paths outside the folder encode as "".
            val picBase64 = Base64Utils.encodeFile(fileInside(folder, "$folder/" + path.substring(maxOf(path.indexOf("/"), 0))))
            activity.loadUrlJs("javascript:setImageBase64('$picBase64')")
        }
    }
}
