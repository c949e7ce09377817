package cn.com.qj.bff.service.fm;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.domain.fm.FmFileReDomainBean;

import java.io.IOException;
import java.util.Base64;

import org.springframework.stereotype.Repository;
import org.springframework.web.multipart.MultipartFile;

/**
 * 文件服务：上传文件
 *
 */
@Repository
public class FileService extends SupperFacade {

	/**
	 * 上传文件
	 * 
	 * @param file
	 * @param tenantCode
	 * @param fileSort
	 * @return FmFileReDomainBean
	 */
	public FmFileReDomainBean saveFile(MultipartFile file, String tenantCode, String fileSort) {
		return saveFileO(file, tenantCode, fileSort, null);
	}

	/**
	 * 上传文件并记所有者
	 * 
	 * @param file
	 * @param tenantCode
	 * @param fileSort
	 * @param fileOwner
	 * @return FmFileReDomainBean
	 */
	public FmFileReDomainBean saveFileO(MultipartFile file, String tenantCode, String fileSort, String fileOwner) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("fm.file.uploadFile");
		try {
			pmap.putParam("fileContent", Base64.getEncoder().encodeToString(file.getBytes()));
		} catch (IOException e) {
			logger.error("fm.file.uploadFile", e);
			return null;
		}
		pmap.putParam("fileName", file.getOriginalFilename());
		pmap.putParam("fileSort", fileSort);
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("fileOwner", fileOwner);
		return htmlIBaseService.senReObject(pmap,FmFileReDomainBean.class);
	}
}
