// Stand-in for com.huawei.hmf.tasks.OnSuccessListener of Huawei Mobile Services, which is not served.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
