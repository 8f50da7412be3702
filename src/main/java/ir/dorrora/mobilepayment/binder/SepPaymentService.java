/*
 * A bound Service that returns a PaymentBinder only after every check in onBind passes. The checks
 * cover the caller's uid, the service running in a separate ":seppay" process, a package-specific
 * permission being granted and defined with normal protection, and the intent's action, package
 * and component. The first failed check logs its reason through SepLogger, and onBind then returns
 * null. The constructor stores the instance in a static field, which getInstance returns. The
 * process checks read the running app processes from ActivityManager.
 */
package ir.dorrora.mobilepayment.binder;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.Process;
import android.text.TextUtils;

import ir.dorrora.mobilepayment.binder.logging.SepLogger;

import java.util.ArrayList;

public class SepPaymentService extends Service {

    /**
     * The constructor sets this on each creation, so it refers to the most recently created
     * instance.
     */
    private static SepPaymentService instance;

    public SepPaymentService() {
        instance = this;
    }

    public static SepPaymentService getInstance() {

        if (instance != null) return instance;
        else {
            SepLogger.log("instance is null");
            return null;
        }
    }

    /**
     * Returns true when the concatenated pids of all other processes do not contain the ":seppay"
     * pid. Example: "app" with pid 1234 and "app:seppay" with pid 5678 give pidCsv "1234", which
     * lacks "5678", so the result is true. With only one process the result is false. With no
     * ":seppay" process, the empty pid is contained in any non-empty pidCsv, so the result is also
     * false.
     */
    private boolean isMultiProcessApi19(ArrayList<ActivityManager.RunningAppProcessInfo> runningAppProcesses) {

        if (Build.VERSION.SDK_INT >= 19) {

            if (runningAppProcesses.size() == 1) return false;

            String pidCsv = "", sepPaymentServicePid = "";

            for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                if (info.processName.endsWith(":seppay"))
                    sepPaymentServicePid = String.valueOf(info.pid);
                else pidCsv += String.valueOf(info.pid);
            }

            return !(!TextUtils.isEmpty(pidCsv) && pidCsv.contains(sepPaymentServicePid));
        }

        return false;
    }

    private boolean isRunningInSeparateProcess() {

        ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);
        ArrayList<ActivityManager.RunningAppProcessInfo> runningAppProcesses = (ArrayList<ActivityManager.RunningAppProcessInfo>) manager.getRunningAppProcesses();

        // The first check applies from API 19 to the unfiltered list. The second applies from API
        // 15 to 19 to this package's processes only. At API 19 both checks run.
        return isMultiProcessApi19(runningAppProcesses) || isMultiProcessLegacy(runningAppProcesses);
    }

    private boolean isMultiProcessLegacy(ArrayList<ActivityManager.RunningAppProcessInfo> runningAppProcesses) {
        if (Build.VERSION.SDK_INT >= 15 && Build.VERSION.SDK_INT <= 19) {
            // Only processes whose names start with this package name take part in the pid
            // comparison.
            runningAppProcesses = filterByPackage(runningAppProcesses);

            if (runningAppProcesses.size() == 1) return false;

            String pidCsv = "", sepPaymentServicePid = "";

            for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                if (info.processName.endsWith(":seppay"))
                    sepPaymentServicePid = String.valueOf(info.pid);
                else pidCsv += String.valueOf(info.pid);
            }

            return !(!TextUtils.isEmpty(pidCsv) && pidCsv.contains(sepPaymentServicePid));
        }
        return false;
    }

    private ArrayList<ActivityManager.RunningAppProcessInfo> filterByPackage(ArrayList<ActivityManager.RunningAppProcessInfo> processes) {
        ArrayList<ActivityManager.RunningAppProcessInfo> result = new ArrayList<>();

        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.startsWith(getPackageName())) result.add(process);
        }
        return result;
    }

    /**
     * Returns true only when the permission named by getPermissionName is defined with normal
     * protection. An undefined permission throws NameNotFoundException, which leaves the result
     * false.
     */
    private boolean hasAccreditedPermission() {

        boolean result = false;

        try {
            PermissionInfo permissionInfo = getPackageManager().getPermissionInfo(getPermissionName(), 0);
            if (permissionInfo.name.equals(getPermissionName()) && permissionInfo.protectionLevel == PermissionInfo.PROTECTION_NORMAL) {
                result = true;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return result;
    }

    private String getPermissionName() {
        // For example, package "com.example.app" gives "com.example.app_SEP_ACCREDITED_MERCHANT".
        return getPackageName() + "_SEP_ACCREDITED_MERCHANT";
    }

    @Override
    public IBinder onBind(Intent intent) {

        String logMessage = "";

        // The conditions are checked in order, and the first one that fails chooses the logged
        // message. Only when all of them pass does a binder come back.
        if (Binder.getCallingUid() != Process.myUid()) logMessage = "uid mismatch";
        else if (!String.valueOf(Process.myUid()).equals(String.valueOf(Binder.getCallingUid())) || !isRunningInSeparateProcess())
            logMessage = "wrong process arrangements";
        else if (checkCallingOrSelfPermission(getPermissionName()) != PackageManager.PERMISSION_GRANTED)
            logMessage = "permission not granted";
        else if (intent == null || TextUtils.isEmpty(intent.getAction())) logMessage = "intent action null";
        else if (!intent.getAction().equals("ir.dorrora.mobilepayment.action.paymentrequest")) logMessage = "intent action not correct";
        else if (TextUtils.isEmpty(intent.getPackage()) || !intent.getPackage().equals(getBaseContext().getPackageName())) logMessage = "intent get package mismatch";
        else {
            ComponentName cn = intent.getComponent();
            // getCanonicalName gives the fully qualified class name, so the intent's component
            // must name this exact class.
            if (cn == null || TextUtils.isEmpty(cn.getPackageName()) || !cn.getClassName().equals(SepPaymentService.class.getCanonicalName())) logMessage = "component name";
            else {
                if (hasAccreditedPermission()) return new PaymentBinder();
                else logMessage = "checkCorrectPermission";
            }
        }

        SepLogger.log(logMessage);
        return null;
    }
}
