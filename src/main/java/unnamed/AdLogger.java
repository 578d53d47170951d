package unnamed;

/**
 * Implementação vazia da interface {@link AdCallbackListener}.
 * Esta classe recebe os eventos de ciclo de vida de um anúncio
 * e os ignora.
 */
public class AdLogger implements AdCallbackListener {

    /**
     * Método chamado imediatamente antes do anúncio ser mostrado na tela.
     */
    @Override
    public void onAdShown() {
    }

    /**
     * Método chamado para registrar qualquer outro evento relacionado ao anúncio.
     */
    @Override
    public void onAdEvent(Object object) {

    }


    /**
     * Método chamado quando o anúncio está carregado e pronto para ser exibido.
     */
    @Override
    public void onAdReady() {


    }


    /**
     * Método chamado quando o usuário recebe a recompensa associada ao anúncio.
     */
    @Override
    public void onAdReward() {

    }


    /**
     * Método chamado no início da exibição do anúncio.
     */
    @Override
    public void onAdStarted() {

    }


    /**
     * Método chamado quando o anúncio é concluído com sucesso.
     */
    @Override
    public void onAdCompleted() {

    }


    /**
     * Método chamado quando o usuário clica no anúncio.
     */
    @Override
    public void onAdClicked() {

    }


    /**
     * Método chamado quando o anúncio é fechado.
     */
    @Override
    public void onAdClosed() {

    }


    /**
     * Método chamado quando há uma falha na exibição ou carregamento do anúncio.
     */
    @Override
    public void onAdFailed(final String error) {
    }


    /**
     * Método chamado quando o anúncio é carregado.
     */
    @Override
    public void onAdLoaded() {

    }


    /**
     * Método chamado quando a exibição de um vídeo do anúncio é pulada.
     */
    @Override
    public void onSkippedVideo() {

    }

}
