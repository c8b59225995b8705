// Stand-in for com.huawei.hmf.tasks.OnFailureListener of Huawei Mobile Services, which is not served.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
