/*
 * Contract for running use-case work on a chosen thread, then passing its response, or an error,
 * to the use case's callback.
 */
package org.ixlario.app.library.base.domain.usecase;

/**
 * desc： 执行业务逻辑的 UseCase 我们放在指定的线程中去处理
 */

public interface UseCaseScheduler {

  void execute(Runnable runnable);

  <V extends UseCase.ResponseValue> void notifyResponse(final V response,
      final UseCase.UseCaseCallback<V> useCaseCallback);

  <V extends UseCase.ResponseValue> void onError(final UseCase.UseCaseCallback<V> useCaseCallback);
}
