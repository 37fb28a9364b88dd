package org.ixlario.app.library.base.domain.usecase;

/**
 * A unit of business logic. A UseCaseScheduler runs it and hands the response, or the error, to
 * its callback on the thread the scheduler chooses.
 */
public abstract class UseCase {

    /**
     * Data received from a request.
     */
    public interface ResponseValue {
    }

    public interface UseCaseCallback<R> {
        void onSuccess(R response);

        void onError();
    }
}
