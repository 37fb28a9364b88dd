// Stand-in for androidx.work:work-rxjava2's RxWorker. The only served version (2.11.2) calls
// work-runtime 2.11's TaskExecutor.getSerialTaskExecutor, and work-runtime stays at 2.7.1 here
// (newer ones need androidx.core >= 1.12, which aapt1 can't read). It runs createWork's Single on
// the worker's background executor and hands its result to WorkManager.
package androidx.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {

    public RxWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    public abstract Single<Result> createWork();

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        SettableFuture<Result> future = SettableFuture.create();
        Disposable run = createWork()
                .subscribeOn(Schedulers.from(getBackgroundExecutor()))
                .subscribe(future::set, future::setException);
        // a stopped worker disposes of its run
        future.addListener(() -> {
            if (future.isCancelled()) {
                run.dispose();
            }
        }, getBackgroundExecutor());
        return future;
    }
}
