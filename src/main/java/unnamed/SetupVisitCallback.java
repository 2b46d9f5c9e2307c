package unnamed;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.helper.L;
import com.udemy.android.job.SetupVisitJob;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SetupVisitCallback implements Callback {
    final SetupVisitJob job;

    public SetupVisitCallback(SetupVisitJob setupVisitJob){
        job = setupVisitJob;
    }
    @Override
    public void success(Object object, Response response) {
        handleVisit((Visit) object,response);
    }

    public void handleVisit(Visit visit, Response response) {
        // A null visit or a blank hash leaves every token and preference untouched.
        if(visit != null && StringUtils.isNotBlank(visit.getHash())) {
            UdemyAPIRequestInterceptor.visitToken = visit.getHash();
            job.application.addToSharedPref("com.udemy.android.sa.cppShortAndSweet.visit",UdemyAPIRequestInterceptor.visitToken);
            SetupVisitJob.updateVisitRefreshTimer(job.application);
            // Visitor and country are checked separately, so either one can be saved without the
            // other.
            if(visit.getVisitor() != null && StringUtils.isNotBlank(visit.getVisitor().getHash())){
                UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();
                job.application.addToSharedPref("com.udemy.android.sa.cppShortAndSweet.visitor", UdemyAPIRequestInterceptor.visitorToken);
            }
            if(visit.getCountry() != null && StringUtils.isNotBlank(visit.getCountry().getId())){
                job.application.addToSharedPref("com.udemy.android.sa.cppShortAndSweet.country",visit.getCountry().getId());
            }
        }

    }

    @Override
    public void failure(RetrofitError retrofitError) {
        L.e(retrofitError);
    }
}
