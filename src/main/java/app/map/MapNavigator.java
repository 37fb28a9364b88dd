/*
 * Launches route navigation in an installed map app by building that app's own URI scheme from
 * origin and destination coordinates and titles, then starting an ACTION_VIEW intent pinned to its
 * package. Each navigate method first checks installation through AppUtils2. If the app is
 * missing, the Baidu and Amap paths show a dialog offering the store page, while the Tencent path
 * shows a toast and opens the store directly. A latitude of exactly 0 marks an absent point, and
 * only the Baidu path runs its origin through convertCoordinate.
 */
package app.map;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.util.AppUtils2;

public class MapNavigator {
    /**
     * Builds a baidumap direction URI; titles are appended without URL encoding, so they reach
     * Uri.parse exactly as passed.
     */
    public static void navigateBaidu(Activity activity, double originLatitude, double originLongitude, String originTitle,
                                     double destLatitude, double destLongitude, String destTitile) {
        if (AppUtils2.isPackageInstalled(activity, "com.baidu.BaiduMap")){
            StringBuilder builder = new StringBuilder();
            // The trailing & here joins the origin part; if the origin is skipped, the
            // destination's own leading & follows it directly.
            builder.append("baidumap://map/direction?mode=driving&");
            // Only latitude is tested, so an origin with latitude 0 is treated as absent whatever
            // its longitude, and the origin parameter is left out entirely.
            if (originLatitude != 0){
                double[] location = convertCoordinate(originLatitude, originLongitude);
                double lat1 = location[0];
                double lng1 = location[1];
                builder.append("origin=latlng:")
                        .append(lat1)
                        .append(",")
                        .append(lng1)
                        .append("|name:")
                        .append(originTitle);
            }

            // The destination coordinates are appended as passed, without convertCoordinate; with
            // a latitude of 0 the destination is sent by title alone.
            if (destLatitude != 0){
                builder.append("&destination=latlng:")
                        .append(destLatitude)
                        .append(",")
                        .append(destLongitude)
                        .append("|name:")
                        .append(destTitile);
            } else {
                builder.append("&destination=").append(destTitile);
            }

            String urlStr = builder.toString();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage("com.baidu.BaiduMap");
            intent.setData(Uri.parse(urlStr));
            activity.startActivity(intent);
        } else {
            // Cancelable is off, so the dialog closes only through one of its two buttons, not
            // through the back key or an outside touch.
            new AlertDialog.Builder(activity)
                    .setMessage("您尚未安装百度地图")
                    .setCancelable(false)
                    .setPositiveButton("去安装", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                activity.startActivity(intent);
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();
        }
    }

    /**
     * Builds an amapuri route-plan URI with start fields sname, slat and slon and destination
     * fields dlat, dlon and dname; coordinates are used as given, with no conversion.
     */
    public static void navigateAmap(Activity activity, double originLatitude, double originLongitude, String originTitle,
                                    double destLatitude, double destLongitude, String destTitile) {
        if (AppUtils2.isPackageInstalled(activity, "com.autonavi.minimap")) {
            StringBuilder builder = new StringBuilder();
            builder.append("amapuri://route/plan?sourceApplication=demoapp");
            // Same latitude-only test as the Baidu path: a zero latitude drops all three start
            // fields.
            if (originLatitude != 0){
                builder.append("&")
                        .append("sname=")
                        .append(originTitle)
                        .append("&")
                        .append("slat=")
                        .append(originLatitude)
                        .append("&")
                        .append("slon=")
                        .append(originLongitude);
            }

            // Both branches end with the same dev and t fields and differ only in whether dlat and
            // dlon are sent, so a zero latitude leaves a name-only destination.
            if (destLatitude != 0){
                builder.append("&")
                        .append("dlat=")
                        .append(destLatitude)
                        .append("&")
                        .append("dlon=")
                        .append(destLongitude)
                        .append("&").append("dname=")
                        .append(destTitile)
                        .append("&").append("dev=0")
                        .append("&").append("t=0");
            } else {
                builder.append("&").append("dname=")
                        .append(destTitile)
                        .append("&").append("dev=0")
                        .append("&").append("t=0");
            }

            String urlStr = builder.toString();
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            intent2.setPackage("com.autonavi.minimap");
            intent2.setData(Uri.parse(urlStr));
            activity.startActivity(intent2);
        } else {
            new AlertDialog.Builder(activity)
                    .setMessage("您尚未安装高德地图")
                    .setCancelable(false)
                    .setPositiveButton("去安装", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                activity.startActivity(intent);
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();
        }
    }

    /**
     * Builds a qqmap routeplan URI whose referer value is fixed in the prefix; coordinates are
     * sent unconverted.
     */
    public static void navigateTencent(Activity activity, double originLatitude, double originLongitude, String originTitle,
                                       double destLatitude, double destLongitude, String destTitile) {
        if (AppUtils2.isPackageInstalled(activity, "com.tencent.map")) {
            StringBuilder builder = new StringBuilder();
            builder.append("qqmap://map/routeplan?type=drive&referer=YOUR_TENCENT_MAP_KEY");

            if (originLatitude != 0){
                builder.append("&").append("from=")
                        .append(originTitle)
                        .append("&").append("fromcoord=")
                        .append(originLatitude)
                        .append(",")
                        .append(originLongitude);
            }

            // The destination has no zero check, so an absent point is still sent: destLatitude 0
            // and destLongitude 0 give tocoord=0.0,0.0.
            builder.append("&").append("to=")
                    .append(destTitile)
                    .append("&").append("tocoord=")
                    .append(destLatitude)
                    .append(",")
                    .append(destLongitude);

            String urlStr = builder.toString();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage("com.tencent.map");
            intent.setData(Uri.parse(urlStr));
            activity.startActivity(intent);
        } else {
            // The store intent fires right after the toast, again only if resolveActivity finds a
            // handler.
            Toast.makeText(activity, "您尚未安装腾讯地图", Toast.LENGTH_LONG).show();
            Uri uri = Uri.parse("market://details?id=com.tencent.map");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        }
    }

    // 坐标偏移转换为百度地图坐标
    public static double[] convertCoordinate(double latitude, double longitude) {
        double[] converted = new double[2];
        // Works in polar form: z is the point's distance from (0, 0) plus a small sine term in
        // longitude, and theta, next, is its angle plus a small cosine term in latitude.
        double z = Math.sqrt(latitude * latitude + longitude * longitude) + Math.sin(longitude * 52.35987755982988) * 2e-05;
        double theta = Math.atan2(longitude, latitude) + Math.cos(latitude * 52.35987755982988) * 3e-06;
        // Converting back to rectangular form and adding fixed offsets gives the result, latitude
        // at index 0 and longitude at index 1; for input (0, 0), z is 0 and the result is exactly
        // (0.0065, 0.006).
        converted[0] = Math.cos(theta) * z + 0.0065;
        converted[1] = z * Math.sin(theta) + 0.006;
        return converted;
    }

}
