package com.mellavel.homeworkcorrectionisfast.net;

import com.mellavel.homeworkcorrectionisfast.correct.CorrectRepository;

/**
 * Builds repositories on the shared correction client.
 */
public class NetworkClient {
    public CorrectRepository createCorrectRepository() {
        return new CorrectRepository(CorrectionApiClient.getInstance().service);
    }
}
