/*
 * Shows the signed-in user's business card from a UserBean passed in the launching intent, and
 * lets the user close the screen or save the card. Saving captures the card layout as a bitmap,
 * writes it as a JPEG into a folder on external storage, asks the media scanner to index it, and
 * then opens an image picker. The result code of saveBitmap decides only whether a confirmation
 * toast appears.
 */
package com.mp.mp.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.R;
import com.mp.mp.base.BaseActivity;
import com.mp.mp.app.utils.ToastUtils;
import com.mp.mp.image.ImageLoader;
import com.mp.mp.mvp.model.entity.UserBean;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Description 我的名片
 */
public class MyCardActivity extends BaseActivity {

    /**
     * These fields are filled by MyCardActivity_ViewBinding, which also attaches click listeners
     * to the finish icon and the save button.
     */
    @BindView(R.id.iv_finish_edit_card)
    ImageView ivFinishEditCard;
    @BindView(R.id.tv_card_details_name)
    TextView tvCardDetailsName;
    @BindView(R.id.tv_card_details_job)
    TextView tvCardDetailsJob;
    @BindView(R.id.iv_card_details_head)
    ImageView ivCardDetailsHead;
    @BindView(R.id.tv_card_details_company)
    TextView tvCardDetailsCompany;
    @BindView(R.id.tv_card_details_moblie)
    TextView tvCardDetailsMoblie;
    @BindView(R.id.tv_card_details_address)
    TextView tvCardDetailsAddress;
    @BindView(R.id.btn_save_card)
    Button btnSaveCard;
    @BindView(R.id.rl_create_card_content)
    RelativeLayout rlCreateCardContent;

    //传过来的名片数据
    private UserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the click listeners through MyCardActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Empty, so this screen requests nothing from the application component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The intent must carry a UserBean under "userBean". Every line below dereferences it and
        // its user info with no null check.
        userBean = (UserBean) getIntent().getSerializableExtra("userBean");
        ImageLoader.loadImage(this,userBean.getUserInfo().getHeadImgUrl(),ivCardDetailsHead,R.drawable.head);
        tvCardDetailsName.setText(userBean.getUserInfo().getName());
        tvCardDetailsJob.setText(userBean.getUserInfo().getIndustry());
        tvCardDetailsCompany.setText(userBean.getUserInfo().getComName());
        tvCardDetailsMoblie.setText(userBean.getUserInfo().getMobile());
        // City and street are joined with no separator, so "CityA" and "Street 5" display as
        // "CityAStreet 5".
        tvCardDetailsAddress.setText(userBean.getUserInfo().getCity() + userBean.getUserInfo().getStreet());
    }

    /**
     * 保存图片到本地
     */
    public  int saveBitmap(Bitmap bitmap) {
        // Returns 2 once the JPEG is written and the scan broadcast is sent, or -1 if opening or
        // writing the file throws. The finally block closes the stream on both paths.
        FileOutputStream out = null;
        try {
            //得到sd卡绝对路径
            final String SAVE_PIC_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
            //文件保存位置
            File file = new File(SAVE_PIC_PATH, "我的名片");
            // The result of mkdirs is not checked. If the folder cannot be made, the
            // FileOutputStream below throws FileNotFoundException and the method returns -1.
            if (!file.exists()) {
                file.mkdirs();
            }
            long time = System.currentTimeMillis();
            // The file name follows the pattern yyyy-MM-dd HH-mm-ss.jpg in the default time zone,
            // with hyphens instead of colons in the time part.
            String filename = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss").format(new Date(time)) + ".jpg";
            File fileImage = new File(file, filename);

            out = new FileOutputStream(fileImage);
            // Quality 100 is the highest JPEG setting and the data goes straight into the stream.
            // flush pushes any buffered bytes out before the media scanner is told about the file,
            // so the gallery can list it.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            //刷新相册
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(fileImage.getPath()))));
            return 2;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only after a caught exception, since the try block returns 2 on success.
        return -1;
    }

    @OnClick({R.id.iv_finish_edit_card, R.id.btn_save_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_finish_edit_card:
                close();
                break;
            case R.id.btn_save_card:
                showLoading();
                // Captures the card container as it is currently drawn, so the saved image matches
                // what is on screen.
                Bitmap bm = ImageLoader.captureView(rlCreateCardContent);
                int res = saveBitmap(bm);
                // Only the toast depends on the result. On -1 no message is shown, and the loading
                // indicator is still hidden below.
                if (res == 2) {
                    ToastUtils.showToast("名片已保存至本地,请在相册中查看!");
                }
                hideLoading();
                //打开相册
                Intent intent=new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivity(intent);
                break;
        }
    }
}
