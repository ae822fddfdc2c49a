/*
 * Activity that shows the installed version name and asks its presenter for the server's version
 * data, which arrives in getResult. getResult compares integer version codes to show either the
 * new-version panel or the up-to-date panel, and keeps the server's download path in url. Clicking
 * the check button starts updateRunnable on a worker thread, which downloads into updateFile
 * through downloadUpdateFile and reports success or failure to updateHandler on the main thread,
 * where the package installer is launched. A second download path, downloadApkFile, posts
 * percentages to the static handler, whose receiveVersionHandler opens the installer when a
 * message carries 100.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.UpdateResult;
import com.torlelor.mymanor.http.OkHttpClientManager;
import com.torlelor.mymanor.tourism.presenter.VersionPresent;
import com.torlelor.mymanor.tourism.view.VersionView;

import logging.ErrorLogger;
import nucleus.factory.RequiresPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@RequiresPresenter(VersionPresent.class)
public class VersionActivity extends BasePresentActivity<VersionPresent> implements View.OnClickListener, VersionView {

    /**
     * Created in onCreate and set to null in onDestroy; downloadApkFile sends its progress
     * messages here.
     */
    public static receiveVersionHandler handler;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_textView)
    TextView right_textView;

    @InjectView(R.id.version)
    LinearLayout version;
    @InjectView(R.id.version_no)
    LinearLayout version_no;

    @InjectView(R.id.banben)
    TextView banban;
    @InjectView(R.id.banben_new)
    TextView banben_new;

    @InjectView(R.id.checkVersion)
    Button checkVersion;
    @InjectView(R.id.progressBar_id)
    ProgressBar proBar;
    /**
     * Empty until getResult receives status 1 and stores the first entry's url; updateRunnable
     * passes it to downloadUpdateFile.
     */
    private String url = "";
    /**
     * Sent to the presenter's checkVersion call in onCreate.
     */
    private String tag = VersionActivity.class.getSimpleName();
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the activity. A what of 0 means the download succeeded and 1 means it failed;
     * both re-enable the check button first.
     */
    private Handler updateHandler = new Handler()
    {

        @Override
        public void handleMessage(Message msg)
        {
            checkVersion.setEnabled(true);
            if (msg.what == 0)
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri apkUri = FileProvider.getUriForFile(VersionActivity.this, "com.torlelor.mymanor.provider", updateFile);

                    Intent intent1 = new Intent(Intent.ACTION_VIEW);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent1.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    startActivity(intent1);
                } else {

                    Uri uri = Uri.fromFile(updateFile);
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent2.setDataAndType(uri, "application/vnd.android.package-archive");
                    VersionActivity.this.startActivity(intent2);

                    // On the older path the app's own process is ended right after the installer
                    // is started.
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            } else if (msg.what == 1) {
                Toast.makeText(VersionActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
            }

        }
    };
    /**
     * Both stay null unless external storage is mounted when onCreate runs.
     */
    private File updateDir = null;
    private File updateFile = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version);
        ButterKnife.inject(this);

        // 判断是否挂载了SD卡
        String
                storageState = Environment.getExternalStorageState();
        if (storageState.equals(Environment.MEDIA_MOUNTED))
        {
            // updateDir joins the extra path segments onto the storage root, and updateFile is
            // app_new.apk inside that directory.
            updateDir = new File(Environment.getExternalStorageDirectory(),
                    "/sdcard/appdata/app_new.apk");
            updateFile = new File(updateDir.getPath(), "app_new.apk");
        }

        initView();
        // The presenter's answer comes back through getResult.
        getPresenter().checkVersion(tag);

        handler=new receiveVersionHandler();
    }

    @Override
    protected void onDestroy() {
        // Clearing the static reference keeps the finished activity from being held through its
        // handler.
        handler = null;
        super.onDestroy();
    }

    private void initView() {
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar_title.setText("检查版本");
        right_textView.setVisibility(View.GONE);

        //当前版本
        banben_new.setText(" v"+getVersionName(this));


        //下载并安装更新
        checkVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled so a second download cannot start; updateHandler re-enables it when the
                // worker reports back.
                checkVersion.setEnabled(false);
                Thread thread = new Thread(new updateRunnable());
                thread.start();
            }
        });

    }

    /**
     * Returns an empty string when the package lookup fails; the concatenation also turns a null
     * versionName into the text null.
     */
    private String getVersionName(Context ctx) {
        String versionName = "";
        PackageManager manager = ctx.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
            versionName = versionName + info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            ErrorLogger.log(e);
        }
        return versionName;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void getResult(UpdateResult r) {
        // Status 1 means success; any other status shows the server's msg. Only the first data
        // entry is read, so an empty list throws here.
        if(r.status==1){
            String local = getVersionCode(this);

            String server = r.data.get(0).versioncode;

            url = r.data.get(0).url;

            Log.i("本地服务器1", local);
            Log.i("本地服务器2", server);

            // parseInt throws NumberFormatException on non-numeric text, including the empty
            // string getVersionCode returns on failure. Example: local 12 and server 13 show the
            // new-version panel; 13 and 13 show the up-to-date one.
            int loadInt = Integer.parseInt(local);     //本地安装版本

            int serverInt = Integer.parseInt(r.data.get(0).versioncode);   //服务器 -- target

            if (serverInt > loadInt) {
                banban.setText("新版本 v" + r.data.get(0).versionname);

                //发现新版本...

                version.setVisibility(View.VISIBLE);
                version_no.setVisibility(View.GONE);
            } else {
                //已经最新版本...
                version.setVisibility(View.GONE);
                version_no.setVisibility(View.VISIBLE);
            }

        }else{
            Toast.makeText(this, r.msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Turns the integer versionCode into a string, or returns an empty string when the package
     * lookup fails.
     */
    public String getVersionCode(Context ctx) {
        String versionCode = "";
        PackageManager manager = ctx.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
            versionCode = versionCode + info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            ErrorLogger.log(e);
        }
        return versionCode;
    }


    /**
     * The switch handles no ids; the check button has its own listener set in initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * The try only covers starting the thread; errors inside the download are caught in
     * downloadApkFile itself.
     */
    private void gengxin() {
        try {
            new Thread() {
                @Override
                public void run() {
                    downloadApkFile();
                }
            }.start();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * 下载apk
     */

    private void downloadApkFile() {

        // Saves to download/app_new.apk under the storage root, creating the directory if needed;
        // the stored url is appended to a fixed base and passed through
        // OkHttpClientManager.rewrite.
        String sdcardPath = Environment.getExternalStorageDirectory() + "/";
        String saveFilePath = sdcardPath + "download";

        String down_url="https://downloads.example"+url;

        try {
            // 判断是否挂载了SD卡
            String storageState = Environment.getExternalStorageState();
            if (storageState.equals(Environment.MEDIA_MOUNTED)) {
                URL url = new URL(OkHttpClientManager.rewrite(down_url));
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                InputStream is = conn.getInputStream();
                // 根据URL得到输入流
                File file = new File(saveFilePath);
                // 判断文件目录是否存在
                if (!file.exists()) {
                    // mkdir creates only the last directory level.
                    file.mkdir();
                }
                File apkFile = new File(saveFilePath, "app_new.apk");
                FileOutputStream fos = new FileOutputStream(apkFile);
                int count = 0;
                //为了获取长度
               int length=conn.getContentLength();
                byte[] buf = new byte[1024];

                // 写入到文件中
                while (true) {
                    int numread = is.read(buf, 0, buf.length);
                    if (numread == -1) {
                        break;
                    }
                    fos.write(buf, 0, numread);
                    // 计算进度条位置
                    count += numread;
                    // The float division avoids integer truncation: 512000 of 1024000 bytes gives
                    // 50. An unknown length of -1 makes the value negative.
                    int progress = (int) (((float) count / length) * 100);
                    // 更新进度条
                    Message message=new Message();
                    message.arg1 =progress ;
                    // One message is sent per chunk read; receiveVersionHandler acts only when
                    // arg1 is exactly 100.
                    handler.sendMessage(message);
                }

                // 关闭文件流和输入流
                is.close();
                fos.close();
                conn.disconnect();

            }

        } catch (Exception e) {
            ErrorLogger.log(e);

        }


    }

    /**
     * These counters are reset or read by downloadUpdateFile and kept between calls.
     */
    double downloadCount = 0;  //已通知的下载进度百分比
    int currentSize = 0;
    double totalSize = 0; //记录当前下载大小...
    double updateTotalSize = 0; //下载文件总大小...

    /**
     * Overwrites file with the response body and returns the number of bytes written. A 404
     * response throws, and the finally block disconnects and closes both streams on every path.
     */
    public long downloadUpdateFile(String down_url, File file) throws Exception {

        InputStream inputStream = null;
        OutputStream outputStream = null;

        HttpURLConnection httpUrl = null;
        totalSize = 0;
        downloadCount = 0;


        try {

            URL url = new URL(OkHttpClientManager.rewrite(down_url));
            httpUrl = (HttpURLConnection) url.openConnection();
            httpUrl.setRequestProperty("User-Agent", "PacificHttpClient");
            // A resume Range header is sent only when currentSize is positive.
            if (currentSize > 0) {
                httpUrl.setRequestProperty("RANGE", "bytes=" + currentSize + "-");
            }
            httpUrl.setConnectTimeout(10000);
            httpUrl.setReadTimeout(20000);
            // getContentLength returns -1 when the server sends no length.
            updateTotalSize = httpUrl.getContentLength();
            if (httpUrl.getResponseCode() == 404) {
                throw new Exception("fail!");
            }
            inputStream = httpUrl.getInputStream();
            outputStream = new FileOutputStream(file, false);

            byte buffer[] = new byte[1024 * 4];
            int readsize = 0;
            while ((readsize = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, readsize);
                totalSize += readsize;
                // 百分比增加1才通知一次
                if (downloadCount == 0 || totalSize / updateTotalSize * 100 - 1 > downloadCount) {
                    downloadCount += 1;

                    proBar.setProgress((int) downloadCount);
                }
            }
        } finally {
            if (httpUrl != null) {
                httpUrl.disconnect();
            }
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        }
        // An empty body returns 0, which updateRunnable treats as a failed download.
        return (int) totalSize;
    }

    //升级更新
    class updateRunnable implements Runnable {
        /**
         * Obtained when the runnable is constructed; run sets what to 0 and switches it to 1 on a
         * zero-byte result or an exception.
         */
        Message message = updateHandler.obtainMessage();

        @Override
        public void run() {
            message.what = 0;
            try {
                // mkdirs creates every missing parent directory, unlike mkdir.
                if (!updateDir.exists()) {
                    updateDir.mkdirs();
                }
                if (!updateFile.exists()) {
                    updateFile.createNewFile();
                }

                long finishDownload = downloadUpdateFile(url, updateFile);
                if (finishDownload > 0)//有可能下载失败..
                {
                    updateHandler.sendMessage(message);
                } else {
                    message.what = 1;
                    updateHandler.sendMessage(message);
                }
            } catch (Exception e) {
                ErrorLogger.log(e);
                message.what = 1;
                updateHandler.sendMessage(message);
            }
        }
    }


 /**
  * Every message makes the bar visible. Only a progress of exactly 100, which requires the count
  * to reach the reported length, hides it and opens app_new.apk at the storage root in the
  * installer.
  */
 public class receiveVersionHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            proBar.setVisibility(View.VISIBLE);
            // 获取当前下载量
            int progress = msg.arg1;
            // 更新进度条
            if (progress == 100) {
                proBar.setVisibility(View.GONE);
                // 下载完成
                Intent intent1=new Intent(Intent.ACTION_VIEW);
                String sdcardPath = Environment.getExternalStorageDirectory()+"/";
                String saveFilePath = sdcardPath+"app_new.apk";
                intent1.setDataAndType(Uri.fromFile(new File(saveFilePath)),"application/vnd.android.package-archive");
                startActivity(intent1);
            }
        }
    }
}
