/*
 * Shows device and app build details: on creation it reads the Android release and SDK level from
 * Build, asks the PackageManager for this package's version, ID and install and update times,
 * formats the times, and writes everything as HTML-parsed text into one TextView. An image button
 * closes the screen.
 */
package org.un.unstats.undata;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ReleaseInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_info);
        ImageButton exitButton=findViewById(R.id.buttonExit);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView textView=findViewById(R.id.textIR);


        Context context=getApplicationContext();
        PackageManager pm= context.getPackageManager();
        String packageName=context.getPackageName();

        // These defaults stay if the lookup fails, so the screen still renders; with both times at
        // 0 the dates show the epoch start.
        long lastUpdateTime=0;
        long  firstInstallTime=0;
        String applicationId="";
        String versionName="not available";
        String versionCode="";

        // Each field makes its own getPackageInfo call, so an exception leaves that field and
        // every later one at its default.
        try {
            versionName = pm.getPackageInfo(packageName, 0).versionName;
            versionCode=(pm.getPackageInfo(packageName,0).versionCode)+"";
            applicationId=pm.getPackageInfo(packageName,0).applicationInfo.packageName;
            lastUpdateTime=pm.getPackageInfo(packageName,0).lastUpdateTime;
            firstInstallTime=pm.getPackageInfo(packageName,0).firstInstallTime;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The pattern uses the default locale and time zone, giving a weekday, day, month, year,
        // 24-hour time and zone.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z");

        String installDate=sdf.format(new Date(firstInstallTime));
        String updateDate=sdf.format(new Date(lastUpdateTime));

        // The minimum and target SDK figures are fixed text, not read from the package.
        textView.setText(Html.fromHtml("<TEXTAREA  cols='1' rows='5' wrap='soft'>"+"Current Android version" +
                ":"+ Build.VERSION.RELEASE+
                "<br/>Current SDK version: "+ Build.VERSION.SDK_INT+
                "<br/><br/>Application ID: "+applicationId+
                "<br/>Minimum SDK version: 14"+
                "<br/>Target SDK version: 23"+
                "<br/>Installed: "+installDate+
                "<br/>Last update: "+updateDate+
                "<br/>Version name: "+versionName+ "<br/>Version code: "+versionCode+
                "<br/></TEXTAREA>"
        ));
    }

}
