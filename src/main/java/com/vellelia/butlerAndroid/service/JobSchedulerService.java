/*
 * Keeps a background service alive by starting AliveService both when this service is started and
 * on each run of the job it schedules, job 100, which targets this same class.
 */
package com.vellelia.butlerAndroid.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class JobSchedulerService extends JobService {


    //设置JobScheduler调度的周期
    public static long interval = 5 * 1000;


    //启动保活服务
    private void startAlive() {
        AliveService.startAliveService(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startAlive();
        JobInfo.Builder builder = new JobInfo.Builder(100, new ComponentName(this, JobSchedulerService.class));
        // Below Android N the job repeats every interval; from N on it runs once, after at least
        // interval ms.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            builder.setPeriodic(interval);
        } else {
            builder.setMinimumLatency(interval);
        }
        ((JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE)).schedule(builder.build());
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }


    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        startAlive();
        // Returning false tells the scheduler the work is already done, so no jobFinished call
        // follows.
        return false;
    }


    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
